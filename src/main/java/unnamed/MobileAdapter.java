/*
 * Lists one brand's codes from items on the item_mobile layout; its Holder also serves
 * FavoriteAdapter2. Each row's button writes fav "1" for that row through this adapter's own
 * MobileDataHelper, and the shown list itself stays unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.secretcode.R;

import java.util.ArrayList;

/**
 * A brand's codes. Each row's button saves it as a favourite.
 */
public class MobileAdapter extends RecyclerView.Adapter<MobileAdapter.Holder> {
    public Context context;
    public ArrayList<MobileItem> items;
    public MobileDataHelper dbHelper;

    public MobileAdapter(Context context, ArrayList<MobileItem> items, RecyclerView recyclerView,
                         MobileAdapter adapter, String brandName) {
        this.context = context;
        this.items = items;
        // Opens its own helper on the context; it names the same mobiledata.db as every other
        // MobileDataHelper.
        dbHelper = new MobileDataHelper(context);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_mobile, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Captured at bind time; a later rebind of this holder sets a new listener with its own
        // item.
        MobileItem item = items.get(position);
        holder.bind(item);
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting "1" on a row that is already saved leaves it saved, so repeated taps
                // change nothing.
                dbHelper.setFavorite(item.id, "1");
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A row of item_mobile or item_favorite; item_brand is only in the latter.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        /**
         * brand stays null in item_mobile rows, where findViewById finds no item_brand.
         */
        public TextView name, description, code, brand;
        public Button button;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_name);
            description = itemView.findViewById(R.id.item_description);
            code = itemView.findViewById(R.id.item_code);
            brand = itemView.findViewById(R.id.item_brand);
            button = itemView.findViewById(R.id.item_button);
        }

        public void bind(MobileItem item) {
            name.setText(item.name);
            description.setText(item.description);
            code.setText(item.code);
            // Covers the item_mobile case, where item.brand is not shown at all.
            if (brand != null) {
                brand.setText(item.brand);
            }
        }
    }
}
