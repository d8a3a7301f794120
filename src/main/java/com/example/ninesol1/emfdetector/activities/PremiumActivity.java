/*
 * Shows the subscription screen. onCreate sets the lazily inflated layout as content, observes the
 * view model's products LiveData, and gives the close, monthly and yearly buttons click listeners
 * built from this activity and an integer kind. The binding and the view model are both created on
 * first access through kotlin.Lazy, and the same instances are returned after that. The binding
 * inflater looks up every required child view and throws if any lookup fails, so a layout edit
 * that drops or renames one of those IDs fails at the first getBinding call.
 */
package com.example.ninesol1.emfdetector.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import app.callbacks.DelegatingClickListener;
import app.callbacks.KindedClickListener;
import app.callbacks.PremiumOrDismissClickListener;
import app.callbacks.PremiumSkuLambda;

import com.ghostdetector.emfdetector.metaldetector.emfmeter.R;

import databinding.ActivityPremiumBinding;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.LogStateCallback;

import app.premium.PremiumViewModel;

import app.ads.ViewLookup;

public final class PremiumActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public final String monthlySubId = "monthly_sub";
    public final String yearlySubId = "yearly_sub";
    /**
     * LazyThreadSafetyMode.NONE takes no lock, so this may only be read from one thread; onCreate
     * reads it on the main thread. The first read runs PremiumViewModelLookup, and the resolved
     * model is cached after that.
     */
    public final kotlin.Lazy viewModel = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new PremiumViewModelLookup(this, null, null));

    /**
     * The default lazy mode is synchronized, so ActivityBindingInflater runs at most once and
     * every getBinding call returns that one binding.
     */
    public final kotlin.Lazy binding = kotlin.LazyKt.lazy(new ActivityBindingInflater());

    public final ActivityPremiumBinding getBinding() {
        return (ActivityPremiumBinding) this.binding.getValue();
    }

    public final PremiumViewModel getViewModel() {
        return (PremiumViewModel) this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This first getBinding call inflates the layout. Because its root becomes the content
        // view, later binding calls reach the views actually on screen.
        setContentView(this.getBinding().root);
        final LiveData products = this.getViewModel().products;
        // With the activity as lifecycle owner, LiveData delivers product updates only while the
        // activity is started and removes the observer when it is destroyed.
        products.observe(this, new LogStateCallback(new PremiumSkuLambda(PremiumActivity.this)));

        final ActivityPremiumBinding binding =
                this.getBinding();
        binding.subCloseBtn.setOnClickListener(new KindedClickListener(PremiumActivity.this, 1));
        binding.subscribeBtnMonthly.setOnClickListener(new DelegatingClickListener(PremiumActivity.this, 1));
        binding.subscribeBtnYearly.setOnClickListener(new PremiumOrDismissClickListener(PremiumActivity.this, 0));
    }

    /**
     * Function0 that inflates activity_premium and builds an ActivityPremiumBinding. Every child
     * view the binding holds must exist, or no binding is returned.
     */
    private final class ActivityBindingInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        @Override
        public Object invoke() {
            final LayoutInflater inflate = LayoutInflater.from(PremiumActivity.this);
            // Inflating with a null parent and attachToRoot false returns the detached root.
            // setContentView in onCreate attaches it later.
            final View inflate2 = inflate.inflate(R.layout.activity_premium, null, false);

            // id always holds the view currently being looked up, so the exception at the end
            // names the first missing one. For example, if tv2 returns null, id is R.id.tv2 and
            // the message ends with that resource name.
            int id = R.id.constraintLayout5;
            final ConstraintLayout constraintLayout = (ConstraintLayout) ViewLookup.findChildViewById(inflate2, R.id.constraintLayout5);
            if (constraintLayout != null) {

                id = R.id.img;
                final ImageView imageView = (ImageView) ViewLookup.findChildViewById(inflate2, R.id.img);
                if (imageView != null) {

                    id = R.id.priceTextSubsMonthly;
                    final TextView textView = (TextView) ViewLookup.findChildViewById(inflate2, R.id.priceTextSubsMonthly);
                    if (textView != null) {

                        id = R.id.priceTextSubsYearly;
                        final TextView textView2 = (TextView) ViewLookup.findChildViewById(inflate2, R.id.priceTextSubsYearly);
                        if (textView2 != null) {

                            id = R.id.subCloseBtn;
                            final ImageView imageView2 = (ImageView) ViewLookup.findChildViewById(inflate2, R.id.subCloseBtn);
                            if (imageView2 != null) {

                                id = R.id.subscribeBtnMonthly;
                                final LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(inflate2, R.id.subscribeBtnMonthly);
                                if (linearLayout != null) {

                                    id = R.id.subscribeBtnYearly;
                                    final LinearLayout linearLayout2 = (LinearLayout) ViewLookup.findChildViewById(inflate2, R.id.subscribeBtnYearly);
                                    if (linearLayout2 != null) {

                                        id = R.id.textView2;
                                        final TextView textView3 = (TextView) ViewLookup.findChildViewById(inflate2, R.id.textView2);
                                        if (textView3 != null) {

                                            id = R.id.textView4;
                                            final TextView textView4 = (TextView) ViewLookup.findChildViewById(inflate2, R.id.textView4);
                                            if (textView4 != null) {

                                                id = R.id.textView6;
                                                final TextView textView5 = (TextView) ViewLookup.findChildViewById(inflate2, R.id.textView6);
                                                if (textView5 != null) {

                                                    id = R.id.textView7;
                                                    // The textView7 ID is cast to LinearLayout, so the
                                                    // layout must declare a LinearLayout under that ID
                                                    // or this cast throws ClassCastException.
                                                    final LinearLayout linearLayout3 = (LinearLayout) ViewLookup.findChildViewById(inflate2, R.id.textView7);
                                                    if (linearLayout3 != null) {

                                                        id = R.id.tv1;
                                                        final TextView textView6 = (TextView) ViewLookup.findChildViewById(inflate2, R.id.tv1);
                                                        if (textView6 != null) {

                                                            id = R.id.tv2;
                                                            final TextView textView7 = (TextView) ViewLookup.findChildViewById(inflate2, R.id.tv2);
                                                            if (textView7 != null) {

                                                                id = R.id.tv3;
                                                                final TextView textView8 = (TextView) ViewLookup.findChildViewById(inflate2, R.id.tv3);
                                                                if (textView8 != null) {
                                                                    // The root is cast to ConstraintLayout, so the
                                                                    // layout's top element must be one. The arguments
                                                                    // must follow the binding constructor's parameter
                                                                    // order.
                                                                    return new ActivityPremiumBinding((ConstraintLayout) inflate2,
                                                                            constraintLayout, imageView, textView, textView2, imageView2,
                                                                            linearLayout, linearLayout2, textView3, textView4,
                                                                            textView5, linearLayout3, textView6, textView7, textView8);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups above returned null.
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(inflate2
                            .getResources().getResourceName(id)));
        }

        ActivityBindingInflater() {
            // Arity 0 matches Function0's no-argument invoke.
            super(0);
        }
    }
}
