/*
 * Shows each brand name from brandNames as one grid row, inflated from item_brand. A tap hands the
 * row's position on twice: first as a string in the static GeneralHelper.selectedPosition, then to
 * brandClickListener. The owning screen must set that listener before any row is tapped.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.secretcode.R;
import com.mobile.secretcode.activity.GeneralHelper;

import java.util.ArrayList;

/**
 * The brand grid. A tap stores its position in GeneralHelper.selectedPosition, which HomeActivity
 * sends as the "pos" extra, then tells brandClickListener.
 */
public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.Holder> {

    public interface OnBrandClickListener {
        void onBrandClick(View view, int position);
    }

    /**
     * Set by the owner after construction; onClick calls it without a null check.
     */
    public OnBrandClickListener brandClickListener;
    public Context context;
    public ArrayList<String> brandNames;

    public BrandAdapter(Context context, ArrayList<String> brandNames) {
        this.context = context;
        this.brandNames = brandNames;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_brand, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.name.setText(brandNames.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read when the row is tapped, not captured at bind, because a recycled holder may
                // now show another row. It is RecyclerView.NO_POSITION (-1) while the row is being
                // removed.
                int tapped = holder.getBindingAdapterPosition();
                // Stored before the listener runs, so the listener can read it; tapping row 12
                // stores "12".
                GeneralHelper.selectedPosition = String.valueOf(tapped);
                brandClickListener.onBrandClick(view, tapped);
            }
        });
    }

    @Override
    public int getItemCount() {
        return brandNames.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView name;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.brand_name);
        }
    }
}
