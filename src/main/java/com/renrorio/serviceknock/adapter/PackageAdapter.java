/*
 * Lists service packages with a price, an offer label, an HTML description and a row of
 * thumbnails. onBindViewHolder binds the details object, strikes through the amount, shows the
 * first offer's name when there is one, renders the detail HTML and calls getimage to rebuild the
 * thumbnails. The row and its next button report taps to the optional ItemClickListener, while a
 * thumbnail tap calls PackageSelectionActivity.showImageDialog directly, so the adapter's context
 * must be that activity.
 */
package com.renrorio.serviceknock.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renrorio.serviceknock.R;
import com.renrorio.serviceknock.data.pojo.PackageResponse;
import com.renrorio.serviceknock.databinding.AdapterPackageDetailsBinding;
import com.renrorio.serviceknock.more.services.packages.PackageSelectionActivity;

import java.util.ArrayList;

public class PackageAdapter extends RecyclerView.Adapter<PackageAdapter.ViewHolder> {

    private ArrayList<PackageResponse.Details> packageDetails;
    private ItemClickListener clickListener;
    private Context context;

    public PackageAdapter(ArrayList<PackageResponse.Details> packageDetails, Context context) {
        this.packageDetails = packageDetails;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterPackageDetailsBinding itemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.adapter_package_details, parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.packageDetailsBinding.setDetails(packageDetails.get(position));
        // OR-ing keeps the view's existing paint flags and adds strike-through; nothing here
        // clears it, so the amount is struck on every row.
        holder.packageDetailsBinding.tvAmount.setPaintFlags(holder.packageDetailsBinding.tvAmount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Only the first entry of the offer array is named, and an empty array hides the label
        // with GONE so it takes no space.
        if (!(packageDetails.get(position).getOffer_array().size() == 0)) {
            holder.packageDetailsBinding.tvOfferName.setVisibility(View.VISIBLE);
            holder.packageDetailsBinding.tvOfferName.setText(packageDetails.get(position).getOffer_array().get(0).getName());
        } else {
            holder.packageDetailsBinding.tvOfferName.setVisibility(View.GONE);
        }

        // Html.fromHtml turns tags in the detail string into styled text; for example,
        // "<b>Deep</b> clean" shows "Deep" in bold.
        Spanned html = Html.fromHtml(packageDetails.get(position).getDetail());
        holder.packageDetailsBinding.tvDescription.setText(html);

        // The next button and the whole row share the holder's onClick, so the listener gets the
        // same position for both and can tell them apart only by the view argument.
        holder.packageDetailsBinding.next.setOnClickListener(holder);
        getimage(holder, context, packageDetails.get(position).getImage());

    }

    /**
     * The old thumbnails are removed first because holders are recycled; without that, each rebind
     * would add another set of pictures to layBtnS.
     */
    private void getimage(final ViewHolder holder, Context context, ArrayList<PackageResponse.Details.Image> image) {
        // One small picture per image in the button row; a tap shows it in the activity's popup.
        holder.packageDetailsBinding.layBtnS.removeAllViews();
        // Converts 56 dp to pixels: density 2.0 gives 112 px square, and because the cast
        // truncates, density 1.5 gives 84 px.
        int size = (int) (56 * context.getResources().getDisplayMetrics().density);
        for (PackageResponse.Details.Image img : image) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // These margins are raw pixels rather than dp, so they do not scale with screen
            // density.
            params.setMargins(0, 8, 8, 8);
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).load(img.getImage1()).placeholder(R.drawable.ic_default_image).into(imageView);
            // The cast throws ClassCastException unless the context passed to the constructor is a
            // PackageSelectionActivity.
            imageView.setOnClickListener(v -> ((PackageSelectionActivity) context).showImageDialog(img.getImage1()));
            holder.packageDetailsBinding.layBtnS.addView(imageView);
        }
    }

    @Override
    public int getItemCount() {
        return packageDetails.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        AdapterPackageDetailsBinding packageDetailsBinding;

        ViewHolder(AdapterPackageDetailsBinding v) {
            super(v.getRoot());
            this.packageDetailsBinding = v;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                clickListener.onClick(view, getPosition());
            }
        }
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    // implemented by callers to respond to click events
    public interface ItemClickListener {
        void onClick(View view, int position);
    }
}
