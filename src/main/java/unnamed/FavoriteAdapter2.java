/*
 * Lists the rows saved as favourites with MobileAdapter.Holder on the item_favorite layout, so
 * each row also shows its brand. The remove button clears the row's flag through the activity's
 * dbHelper, then drops the row from items.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.secretcode.R;
import com.mobile.secretcode.activity.FavoriteActivity;

import java.util.ArrayList;

/**
 * The saved favourites, with their brand. Remove clears the row's fav flag and takes it off the list.
 */
public class FavoriteAdapter2 extends RecyclerView.Adapter<MobileAdapter.Holder> {
    public ArrayList<MobileItem> items;
    public FavoriteActivity activity;

    public FavoriteAdapter2(ArrayList<MobileItem> items, FavoriteActivity activity, RecyclerView recyclerView,
                            FavoriteAdapter2 adapter) {
        this.items = items;
        this.activity = activity;
    }

    @NonNull
    @Override
    public MobileAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MobileAdapter.Holder(LayoutInflater.from(activity).inflate(R.layout.item_favorite, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MobileAdapter.Holder holder, int position) {
        holder.bind(items.get(position));
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taken at click time because earlier removals shift the rows up: after row 0
                // goes, the row bound at 1 is now at 0.
                int removed = holder.getBindingAdapterPosition();
                // The id must be read before items.remove, or it would be the next row's id.
                activity.dbHelper.setFavorite(items.get(removed).id, "0");
                items.remove(removed);
                // Tells RecyclerView that only this row left, so the rows below slide up without
                // rebinding the whole list.
                notifyItemRemoved(removed);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
