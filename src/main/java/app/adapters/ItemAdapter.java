/*
 * Turns any list into plain TextView rows, each showing String.valueOf of its item, so a null item
 * shows as the text null. Holders keep a reference to their adapter and the item of their latest
 * bind, which getItem returns. The list is kept by reference.
 */
package app.adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.callbacks.KindedClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows each item as a line of text. A click on a row passes that row's item to onItemClick.
 */
public final class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemHolder> {
    public final List<?> items;
    public final Function1<Object, Unit> onItemClick;

    public ItemAdapter(List<?> items, Function1<Object, Unit> onItemClick) {
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are built in code, with no layout file and no layout params, using the parent's
        // context.
        ItemHolder holder = new ItemHolder(this, new TextView(parent.getContext()));
        // The listener is attached once per holder here, not in onBindViewHolder, so a recycled
        // holder keeps the same listener and only its item changes.
        holder.itemView.setOnClickListener(new KindedClickListener(holder, 2));
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // item is set before the text, which is derived from it, so a click after a rebind sees
        // the new item.
        holder.item = items.get(position);
        ((TextView) holder.itemView).setText(String.valueOf(holder.item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** A row; {@code this$0} is the adapter it belongs to. */
    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final ItemAdapter this$0;
        Object item;

        public ItemHolder(ItemAdapter adapter, TextView view) {
            super(view);
            this.this$0 = adapter;
        }

        public Object getItem() {
            return item;
        }
    }
}
