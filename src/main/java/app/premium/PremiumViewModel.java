/*
 * Holds the billing state behind a premium screen. The constructor builds a billing client on the
 * repository, starts its connection, opens the local billing database and exposes the repository's
 * product LiveData as products. findProduct picks one model from that list by sku.
 * launchBillingFlow looks up the stored ProductDetails for that sku, builds BillingFlowParams from
 * its first subscription offer, runs the client's capability checks, then requests a buy intent
 * and starts it through ProxyBillingActivity. Launch failures are logged through the client's g.a
 * and, unless e or its b.a is missing, also handed to s; a sku with no stored details returns with
 * no action. onCleared tears the client connection down and cancels the scope.
 */
package app.premium;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.example.ninesol1.emfdetector.subscription.localdb.BillingDbInstance;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableIterator;

import app.billing.SkuDetailsModel;

import billing.BillingResult;
import billing.ProductDetails;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScopeKt;

import g7.l3_2;
import g7.q_2;

import kotlinx.coroutines.JobKt;

import i3.m_2;
import i3.n;
import i3.u_2;
import i3.v_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class PremiumViewModel extends AndroidViewModel {

    /**
     * Assigned only in the constructor; launchBillingFlow and onCleared both read the billing
     * client through it, so they act on the client the constructor built.
     */
    public PremiumRepository repository;
    /**
     * Points at the repository's LiveData rather than a copy, so findProduct sees whatever value
     * the repository last posted.
     */
    public LiveData<List<SkuDetailsModel>> products;
    /**
     * Cancelled in onCleared, which ends any coroutine started in it.
     */
    public final CoroutineScope scope;

    /**
     * Both arguments are checked for null first, then the billing client is built and connected
     * and the database opened, all before products is wired up. Constructing the view model
     * therefore has side effects on the repository that onCleared later undoes.
     */
    public PremiumViewModel(final Application application, final PremiumRepository repositoryPremium) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(repositoryPremium, "repositoryPremium");
        this.repository = repositoryPremium;
        final CompletableJob job = JobKt.Job(null);
        final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        final MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // The scope is built from a job created here and the main dispatcher, and onCleared passes
        // this.scope.getCoroutineContext() to JobKt.cancel.
        this.scope = CoroutineScopeKt.CoroutineScope(kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus((Job) job, mainDispatcher));

        // Start the billing connection and open the local billing database.
        final PremiumRepository repo = this.repository;
        // A null repository fails here with a NullPointerException, before any connection work
        // starts.
        Objects.requireNonNull(repo);
        Timber.d("startDataSourceConnections");
        final Context applicationContext = repo.application.getApplicationContext();
        final PendingPurchasesParams clientParams = new PendingPurchasesParams();
        // A null application context throws before the client is built, so repo.billingClient
        // keeps its earlier value.
        if (applicationContext == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        // The client gets the pending-purchases params, the application context and the repository
        // itself. It is stored on the repository before connectToPlayBillingService runs, so that
        // call finds it already in place.
        repo.billingClient = new BillingClientImpl(clientParams, applicationContext, repo, null);
        repo.connectToPlayBillingService();
        // The database instance comes from a companion getInstance call keyed on the application,
        // separate from the billing client.
        repo.billingDbInstance = BillingDbInstance.Companion.getInstance(repo.application);
        // products is the repository's LiveData itself, so later updates reach the screen.
        this.products = this.repository.skuDetailsLiveData;
    }

    /**
     * Runs when the view model is cleared. It ends the client connection in a fixed order and then
     * cancels the coroutine scope. The scope is cancelled even when ending the connection throws.
     */
    @Override
    public void onCleared() {
        final PremiumRepository repo = this.repository;
        // Close the billing connection, whether it is ready or still connecting.
        if (repo.getBillingClient() != null) {
            final BillingClientImpl client = (BillingClientImpl) repo.getBillingClient();
            // Before any teardown, an event built by d.c_2.G(12) is passed to the client's g.b.
            client.g.b(d.c_2.G(12));
            try {
                if (client.e != null) {
                    client.e.a();
                }
                if (client.i != null) {
                    final i3.t_2 connection = client.i;
                    // The connection's c is cleared and its b set to true while holding the lock
                    // on its a, and only then is the service unbound.
                    synchronized (connection.a) {
                        connection.c = null;
                        connection.b = true;
                    }
                }
                // Unbinding needs both i and h to be set. Nulling i afterwards means a second call
                // skips the unbind, and h is cleared whether or not the unbind ran.
                if (client.i != null && client.h != null) {
                    q_2.d("BillingClient", "Unbinding from service.");
                    client.f.unbindService(client.i);
                    client.i = null;
                }
                client.h = null;
                final ExecutorService executor = client.z;
                // shutdownNow also tries to interrupt tasks that are already running. Nulling z
                // afterwards keeps a later call from shutting the same executor down again.
                if (executor != null) {
                    executor.shutdownNow();
                    client.z = null;
                }
            }
            catch (Exception ex) {
                // Exceptions are only logged, so control still reaches the scope cancellation
                // below.
                q_2.f("BillingClient", "There was an exception while ending connection!", ex);
            }
            finally {
                // Being in finally, b becomes 3 on both the normal and the exception path.
                client.b = 3;
            }
        }
        Timber.d("endDataSourceConnections");
        JobKt.cancel(this.scope.getCoroutineContext(), null);
    }

    /**
     * Scans the current product list in order and returns the first model whose sku equals skuId;
     * areEqual also matches a null sku against nothing here, since skuId is checked non-null. For
     * example, with skus ["monthly", "yearly"] and skuId "yearly", the second model comes back. It
     * returns null when the LiveData has no value yet or nothing matches.
     */
    public final SkuDetailsModel findProduct(final String skuId) {
        Intrinsics.checkNotNullParameter(skuId, "skuId");
        if (this.products.getValue() != null) {
            final Object value = this.products.getValue();
            Intrinsics.checkNotNull(value);
            for (final SkuDetailsModel next : (List<SkuDetailsModel>) value) {
                if (Intrinsics.areEqual(next.sku, skuId)) {
                    return next;
                }
            }
        }
        return null;
    }

    /**
     * Turns one product model into a purchase launch. It works only from the repository's
     * productDetailsMap, so the product must be stored there before this call. Invalid params
     * throw IllegalArgumentException. Client-side failures are reported through the client instead
     * of being thrown.
     */
    public final void launchBillingFlow(final Activity activity, final SkuDetailsModel skuDetailsModel) {
        final PremiumRepository repository = this.repository;
        Objects.requireNonNull(repository);
        // A null map and a sku missing from the map both leave productDetails null, and the method
        // then ends without logging or calling the client.
        final Map<String, ProductDetails> map = repository.productDetailsMap.getValue();
        ProductDetails productDetails;
        if (map != null) {
            productDetails = map.get(skuDetailsModel.sku);
        }
        else {
            productDetails = null;
        }
        if (productDetails != null) {
            final List subscriptionOfferDetails = productDetails.subscriptionOfferDetails;
            ProductDetails.SubscriptionOfferDetails offerDetails;
            String offerToken;
            // Only the first subscription offer is used. A product with a null offer list gets a
            // null token.
            if (subscriptionOfferDetails != null && (offerDetails = (ProductDetails.SubscriptionOfferDetails) subscriptionOfferDetails.get(0)) != null) {
                offerToken = offerDetails.offerToken;
            }
            else {
                offerToken = null;
            }
            BillingFlowParams.ProductDetailsParams productDetailsParams;
            // The builder needs a non-null offer token. Without one, productDetailsParams stays
            // null and the list check below throws.
            if (offerToken != null) {
                final BillingFlowParams.ProductDetailsParams.Builder builder = new BillingFlowParams.ProductDetailsParams.Builder();
                builder.productDetails = productDetails;
                if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                    Objects.requireNonNull(productDetails.getOneTimePurchaseOfferDetails());
                    builder.offerToken = productDetails.getOneTimePurchaseOfferDetails().offerToken;
                }
                // Set after the one-time offer token, so the builder always ends up holding the
                // first subscription offer's token.
                builder.offerToken = offerToken;
                Objects.requireNonNull(builder.productDetails, "ProductDetails is required for constructing ProductDetailsParams.");
                Objects.requireNonNull(builder.offerToken, "offerToken is required for constructing ProductDetailsParams.");
                productDetailsParams = new BillingFlowParams.ProductDetailsParams(builder);
            }
            else {
                productDetailsParams = null;
            }
            // The list always has exactly one element, the params built above.
            final List listOf = kotlin.collections.CollectionsKt.listOf(productDetailsParams);
            final ArrayList<BillingFlowParams.ProductDetailsParams> list = new ArrayList<>(listOf);
            final boolean notEmpty = !list.isEmpty();
            if (!notEmpty) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            final BillingFlowParams.ProductDetailsParams firstParams = list.get(0);
            // Each entry must be non-null, and each entry after the first must share the first
            // one's productType unless it is "play_pass_subs". With a single entry, only the null
            // test applies.
            for (int i = 0; i < list.size(); ++i) {
                final BillingFlowParams.ProductDetailsParams params = list.get(i);
                if (params == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }
                if (i != 0 && !params.productDetails.productType.equals(firstParams.productDetails.productType) && !params.productDetails.productType.equals("play_pass_subs")) {
                    throw new IllegalArgumentException("All products should have same ProductType.");
                }
            }
            // Every product must share the first one's package name unless either side is
            // "play_pass_subs". With one entry the first is compared with itself and passes.
            final String packageName = firstParams.productDetails.getPackageName();
            for (final BillingFlowParams.ProductDetailsParams params : list) {
                if (!firstParams.productDetails.productType.equals("play_pass_subs") && !params.productDetails.productType.equals("play_pass_subs") && !packageName.equals(params.productDetails.getPackageName())) {
                    throw new IllegalArgumentException("All products must have the same package name.");
                }
            }
            final BillingFlowParams billingFlowParams = new BillingFlowParams();
            // notEmpty is always true at this point, so hasPackageName depends only on the first product having
            // a non-empty package name.
            billingFlowParams.hasPackageName = notEmpty && !list.get(0).productDetails.getPackageName().isEmpty();
            billingFlowParams.obfuscatedAccountId = null;
            billingFlowParams.obfuscatedProfileId = null;
            // Both TextUtils tests are on null, which counts as empty. So hasOldPurchase is 0,
            // hasExternalTransaction is false, and the "not both" exception cannot be raised here.
            final int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
            final boolean hasExternalTransaction = !TextUtils.isEmpty(null);
            if (hasOldPurchase != 0 && hasExternalTransaction) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            // All update fields are zero or null, so none of the replacement, proration, old-token
            // or external-transaction keys reach the bundle later.
            final BillingFlowParams.SubscriptionUpdateParams updateParams = new BillingFlowParams.SubscriptionUpdateParams();
            updateParams.oldPurchaseToken = null;
            updateParams.prorationMode = 0;
            updateParams.replacementMode = 0;
            updateParams.externalTransactionId = null;
            billingFlowParams.subscriptionUpdateParams = updateParams;
            billingFlowParams.skuDetailsParamsList = new ArrayList<>();
            billingFlowParams.isOfferPersonalized = false;
            // The immutable copy is what the launch code iterates and indexes as productParams.
            billingFlowParams.productDetailsParamsList = ImmutableList.copyOf(list);
            final BillingClientImpl billingClient = (BillingClientImpl) repository.getBillingClient();
            // If e or its b.a is missing, the method logs an event with reason 12 and u_2.z and
            // returns without passing any result to s.
            if (billingClient.e != null && billingClient.e.b.a != null) {
                v_2 eventLogger;
                BillingResult result;
                l3_2 event;
                // When d() is false, reason 2 with u_2.j is logged and passed to s at the end of
                // this block, and no buy intent is requested.
                if (!billingClient.d()) {
                    eventLogger = billingClient.g;
                    result = u_2.j;
                    event = d.c_2.B(2, 2, result);
                }
                else {
                    final ArrayList skuDetailsParams = new ArrayList<>();
                    skuDetailsParams.addAll(billingFlowParams.skuDetailsParamsList);
                    final ImmutableList productParams = billingFlowParams.productDetailsParamsList;
                    final Iterator iterator = skuDetailsParams.iterator();
                    // skuDetailsParamsList was set to a fresh empty list above, so details is always null here and
                    // the launch runs on product details only.
                    final SkuDetails details = (SkuDetails) (iterator.hasNext() ? iterator.next() : null);
                    final UnmodifiableIterator paramsIterator = productParams.iterator();
                    final BillingFlowParams.ProductDetailsParams firstProduct = (BillingFlowParams.ProductDetailsParams) (paramsIterator.hasNext() ? paramsIterator.next() : null);
                    if (details != null) {
                        throw null;
                    }
                    // The first product's id and type identify the purchase in both callables
                    // below; later products travel only through the bundle lists.
                    final ProductDetails product = firstProduct.productDetails;
                    final String productId = product.productId;
                    final String productType = product.productType;
                    // A "subs" product needs j to be true; otherwise the client logs that
                    // subscriptions are unsupported and reports reason 9 with u_2.l. Products of
                    // any other type skip this test.
                    if (!productType.equals("subs") || billingClient.j) {
                        BillingFlowParams.SubscriptionUpdateParams update;
                        int hasExtraParams;
                        // Any account id, profile id, external transaction id, nonzero proration
                        // or replacement mode, package name or personalized-offer flag counts as
                        // an extra param.
                        if (billingFlowParams.obfuscatedAccountId == null && billingFlowParams.obfuscatedProfileId == null && (update = billingFlowParams.subscriptionUpdateParams).externalTransactionId == null
                                && update.prorationMode == 0 && update.replacementMode == 0 && !billingFlowParams.hasPackageName && !billingFlowParams.isOfferPersonalized) {
                            hasExtraParams = 0;
                        }
                        else {
                            hasExtraParams = 1;
                        }
                        v_2 failureLogger;
                        int reason;
                        BillingResult failure;
                        l3_2 failureEvent;
                        // Any extra parameter needs m. Because hasPackageName is true whenever the first
                        // product has a package name, m is usually required here.
                        if (hasExtraParams != 0 && !billingClient.m) {
                            q_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                            failureLogger = billingClient.g;
                            reason = 18;
                            failure = u_2.f;
                            failureEvent = d.c_2.B(reason, 2, failure);
                        }
                        else if (skuDetailsParams.size() > 1 && !billingClient.s) {
                            q_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                            failureLogger = billingClient.g;
                            reason = 19;
                            failure = u_2.p;
                            failureEvent = d.c_2.B(reason, 2, failure);
                        }
                        else if (productParams.isEmpty() || billingClient.t) {
                            int reasonCode;
                            // A break out of this labeled block jumps to building failureEvent
                            // from reasonCode and failure, which are then logged and passed to s.
                            // A buy intent that is started, and each early exit inside, return
                            // before that point.
                            launch: {
                                Callable callable;
                                Handler handler;
                                int defaultReason;
                                // When m is false, n is used with only the id and type, with
                                // default reason 80. This branch is reached only with no extra
                                // params, which here means the first product has an empty package
                                // name.
                                if (billingClient.m) {
                                    final boolean pendingPurchasesEnabled = billingClient.o;
                                    final boolean alternativeBillingEnabled = billingClient.y;
                                    final String libraryVersion = billingClient.c;
                                    // The bundle always carries the library version string from c,
                                    // and adds the other keys only when their values are set.
                                    final Bundle bundle = new Bundle();
                                    bundle.putString("playBillingLibraryVersion", libraryVersion);
                                    final BillingFlowParams.SubscriptionUpdateParams subscriptionUpdate = billingFlowParams.subscriptionUpdateParams;
                                    final int replacementMode = subscriptionUpdate.replacementMode;
                                    // Both values go under the same "prorationMode" key, and replacementMode
                                    // wins over prorationMode. Here both are zero, so the key is left out.
                                    if (replacementMode != 0) {
                                        bundle.putInt("prorationMode", replacementMode);
                                    }
                                    else {
                                        final int prorationMode = subscriptionUpdate.prorationMode;
                                        if (prorationMode != 0) {
                                            bundle.putInt("prorationMode", prorationMode);
                                        }
                                    }
                                    if (!TextUtils.isEmpty(billingFlowParams.obfuscatedAccountId)) {
                                        bundle.putString("accountId", billingFlowParams.obfuscatedAccountId);
                                    }
                                    if (!TextUtils.isEmpty(billingFlowParams.obfuscatedProfileId)) {
                                        bundle.putString("obfuscatedProfileId", billingFlowParams.obfuscatedProfileId);
                                    }
                                    if (billingFlowParams.isOfferPersonalized) {
                                        bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putStringArrayList("skusToReplace",
                                                new ArrayList<>(Arrays.asList(new String[]{null})));
                                    }
                                    if (!TextUtils.isEmpty(billingFlowParams.subscriptionUpdateParams.oldPurchaseToken)) {
                                        bundle.putString("oldSkuPurchaseToken", billingFlowParams.subscriptionUpdateParams.oldPurchaseToken);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("oldSkuPurchaseId", null);
                                    }
                                    if (!TextUtils.isEmpty(billingFlowParams.subscriptionUpdateParams.externalTransactionId)) {
                                        bundle.putString("originalExternalTransactionId", billingFlowParams.subscriptionUpdateParams.externalTransactionId);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("paymentsPurchaseParams", null);
                                    }
                                    // The o and y flags each add their own boolean key only when
                                    // true, so false flags leave the key out.
                                    if (pendingPurchasesEnabled) {
                                        bundle.putBoolean("enablePendingPurchases", true);
                                    }
                                    if (alternativeBillingEnabled) {
                                        bundle.putBoolean("enableAlternativeBilling", true);
                                    }
                                    // skuDetailsParams is always empty here, so the else branch
                                    // below builds the product lists.
                                    if (!skuDetailsParams.isEmpty()) {
                                        final ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        final Iterator skuIterator = skuDetailsParams.iterator();
                                        if (skuIterator.hasNext()) {
                                            Objects.requireNonNull((SkuDetails) skuIterator.next());
                                            throw null;
                                        }
                                        if (!skuDetailsTokens.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }
                                        if (skuDetailsParams.size() > 1) {
                                            final ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsParams.size() - 1);
                                            final ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsParams.size() - 1);
                                            if (1 < skuDetailsParams.size()) {
                                                Objects.requireNonNull((SkuDetails) skuDetailsParams.get(1));
                                                throw null;
                                            }
                                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                    }
                                    else {
                                        // Each product adds its offer token, but only products
                                        // after the first go into additionalSkus and
                                        // additionalSkuTypes; the first travels as productId and
                                        // productType. For example, with products A and B the
                                        // offer list is [A's token, B's token] and additionalSkus
                                        // is [B's productId]. Capacity size() - 1 needs at least one
                                        // product, and this list always holds one.
                                        final ArrayList<String> additionalSkus = new ArrayList<>(productParams.size() - 1);
                                        final ArrayList<String> additionalSkuTypes = new ArrayList<>(productParams.size() - 1);
                                        final ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                        final ArrayList<String> offerIdTokens = new ArrayList<>();
                                        final ArrayList<String> serializedDocIds = new ArrayList<>();
                                        for (int j = 0; j < productParams.size(); ++j) {
                                            final BillingFlowParams.ProductDetailsParams params = (BillingFlowParams.ProductDetailsParams) productParams.get(j);
                                            final ProductDetails paramsProduct = params.productDetails;
                                            // Empty skuDetailsTokens are skipped, while every
                                            // offer token is added, even a repeated one. So
                                            // SKU_OFFER_ID_TOKEN_LIST always has one entry per
                                            // product.
                                            if (!paramsProduct.skuDetailsToken.isEmpty()) {
                                                skuDetailsTokens.add(paramsProduct.skuDetailsToken);
                                            }
                                            offerIdTokens.add(params.offerToken);
                                            if (!TextUtils.isEmpty(paramsProduct.serializedDocid)) {
                                                serializedDocIds.add(paramsProduct.serializedDocid);
                                            }
                                            if (j > 0) {
                                                additionalSkus.add(((BillingFlowParams.ProductDetailsParams) productParams.get(j)).productDetails.productId);
                                                additionalSkuTypes.add(((BillingFlowParams.ProductDetailsParams) productParams.get(j)).productDetails.productType);
                                            }
                                        }
                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                        if (!skuDetailsTokens.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }
                                        if (!serializedDocIds.isEmpty()) {
                                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                        }
                                        if (!additionalSkus.isEmpty()) {
                                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                    }
                                    // The product path always puts SKU_OFFER_ID_TOKEN_LIST, so q
                                    // must be true to go on. Otherwise the block exits with reason
                                    // 21 and u_2.q.
                                    if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.q) {
                                        failureLogger = billingClient.g;
                                        failure = u_2.q;
                                        reasonCode = 21;
                                        break launch;
                                    }
                                    if (details != null) {
                                        throw null;
                                    }
                                    int hasPackageName;
                                    // A non-empty package name on the first product adds
                                    // skuPackageName and sets hasPackageName, which the API
                                    // version choice below reads.
                                    if (!TextUtils.isEmpty(firstProduct.productDetails.getPackageName())) {
                                        bundle.putString("skuPackageName", firstProduct.productDetails.getPackageName());
                                        hasPackageName = 1;
                                    }
                                    else {
                                        hasPackageName = 0;
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("accountName", null);
                                    }
                                    // The proxy keys come from the caller activity's own launch
                                    // intent. A null intent is only logged and the launch goes on
                                    // without them.
                                    final Intent intent = activity.getIntent();
                                    if (intent == null) {
                                        q_2.e("BillingClient", "Activity's intent is null.");
                                    }
                                    else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                        final String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                        bundle.putString("proxyPackage", stringExtra);
                                        // The proxy package's versionName is read from the package
                                        // manager of the client's f. An uninstalled package
                                        // records "package not found" instead of failing the
                                        // launch.
                                        try {
                                            bundle.putString("proxyPackageVersion",
                                                    billingClient.f.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                        }
                                        catch (PackageManager.NameNotFoundException ex) {
                                            bundle.putString("proxyPackageVersion", "package not found");
                                        }
                                    }
                                    // API version of the buy intent request
                                    final int apiVersion = billingClient.t && !productParams.isEmpty() ? 17
                                            : billingClient.r && hasPackageName != 0 ? 15 : billingClient.o ? 9 : 6;
                                    // m_2 takes the client, the chosen API version, the first
                                    // product's id and type, the params and the bundle. Default
                                    // reason 78 is used if no response bundle comes back. Given
                                    // the t check above, apiVersion is 17 on this path.
                                    callable = new m_2(billingClient, apiVersion, productId, productType, billingFlowParams, bundle);
                                    handler = billingClient.d;
                                    defaultReason = 78;
                                }
                                else {
                                    callable = new n(billingClient, productId, productType);
                                    handler = billingClient.d;
                                    defaultReason = 80;
                                }
                                // The callable, a 5000 ms value and handler d go to v. A null
                                // Future is logged with reason 25 and u_2.j and passed to s, with
                                // no wait.
                                final Future future = billingClient.v(callable, 5000L, null, handler);
                                try {
                                    BillingResult launchResult;
                                    if (future == null) {
                                        final v_2 timeoutLogger = billingClient.g;
                                        launchResult = u_2.j;
                                        timeoutLogger.a(d.c_2.B(25, 2, launchResult));
                                        billingClient.s(launchResult);
                                        return;
                                    }
                                    // Waits at most 5000 ms for the response bundle; a timeout
                                    // lands in the TimeoutException catch below.
                                    final Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                    final int responseCode = q_2.a(response, "BillingClient");
                                    final String debugMessage = q_2.c(response, "BillingClient");
                                    // Any nonzero code becomes a failure result built from that
                                    // code and the debug message. For example, code 7 with a
                                    // returned bundle is logged with reason 23; without a bundle,
                                    // defaultReason (78 or 80) is used instead.
                                    if (responseCode != 0) {
                                        q_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                        launchResult = u_2.a(responseCode, debugMessage);
                                        billingClient.g.a(d.c_2.B(response != null ? 23 : defaultReason, 2, launchResult));
                                        billingClient.s(launchResult);
                                        return;
                                    }
                                    // The PendingIntent under "BUY_INTENT" is wrapped in an
                                    // explicit Intent for ProxyBillingActivity and started from
                                    // the caller's activity, so the purchase screen opens on top
                                    // of it.
                                    final Intent buyIntent = new Intent(activity, ProxyBillingActivity.class);
                                    buyIntent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                    activity.startActivity(buyIntent);
                                }
                                catch (TimeoutException | CancellationException ex) {
                                    q_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", ex);
                                    failureLogger = billingClient.g;
                                    reasonCode = 4;
                                    failure = u_2.k;
                                    break launch;
                                }
                                catch (Exception ex) {
                                    q_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", ex);
                                    failureLogger = billingClient.g;
                                    reasonCode = 5;
                                    failure = u_2.j;
                                    break launch;
                                }
                                // After the buy intent starts, the method returns without passing
                                // any result to s.
                                final BillingResult okResult = u_2.i;
                                return;
                            }
                            failureEvent = d.c_2.B(reasonCode, 2, failure);
                        }
                        else {
                            q_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                            failureLogger = billingClient.g;
                            reason = 20;
                            failure = u_2.r;
                            failureEvent = d.c_2.B(reason, 2, failure);
                        }
                        // All capability and launch failures inside the subscription check meet
                        // here: first the event is logged, then the same failure result goes to s.
                        failureLogger.a(failureEvent);
                        billingClient.s(failure);
                        return;
                    }
                    // Reached only for a "subs" product when j is false.
                    q_2.e("BillingClient", "Current client doesn't support subscriptions.");
                    eventLogger = billingClient.g;
                    result = u_2.l;
                    event = d.c_2.B(9, 2, result);
                }
                // The d() failure and the subscription failure share this tail. Each logs its
                // event and passes its result to s.
                eventLogger.a(event);
                billingClient.s(result);
            }
            else {
                // Unlike the other failure paths, this one only logs and passes nothing to s.
                billingClient.g.a(d.c_2.B(12, 2, u_2.z));
            }
        }
    }
}
