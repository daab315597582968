/*
 * Holds a row's view binding so adapters can reach its views directly, and passes the binding's
 * root up as the item view.
 */
package bom.game.aids.base;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class BaseViewHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {

    public final T binding;

    public BaseViewHolder(T viewBind) {
        super(viewBind.getRoot());
        this.binding = viewBind;
    }
}
