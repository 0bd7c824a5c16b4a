/*
 * Displays service requests and cases from one mixed list in a RecyclerView, followed by a single
 * trailing "view more" row. getItemViewType chooses a layout from the runtime class of the item,
 * or VIEW_MORE for the slot just past the list. onCreateViewHolder inflates that layout, and the
 * ViewHolder looks up only the child views it contains. onBindViewHolder binds a view model from
 * the shared HomeRecentInteractionViewModelFactory and sets the patient avatar. The constructor
 * reads the screen width once, and it is used to size every request and case card.
 */
package com.talmelor.core.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.talmelor.R;
import com.talmelor.base.core.util.UtilityImage;
import com.talmelor.core.viewmodel.HomeRecentInteractionViewModelFactory;
import com.talmelor.databinding.ItemRecentCaseBinding;
import com.talmelor.databinding.ItemRecentRequestBinding;
import com.talmelor.fragment.RecentCaseFragment;
import com.talmelor.model.Case;
import com.talmelor.model.Patient;
import com.talmelor.model.PatientServiceRequest;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import com.talmelor.core.viewmodel.HomeRecentInteractionViewModelFactory$RecentCaseItemViewModel;

/**
 * An adapter to manage a list of recent cases and requests of a user
 * <p/>
 * The adapter reacts to the following scenarios appropriately based on the
 * interaction with the data
 * <p/>
 * 1. Show the appropriate item layout (via item type)
 * 2. Map the correct interactions to the views exposed
 * </p>
 */
public class RecentCaseAdapter extends RecyclerView.Adapter<RecentCaseAdapter.ViewHolder> {
    /**
     * Source-retained int-def that lets lint check view type arguments against the three constants
     * below; it has no run-time effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({REQUEST, CASE, VIEW_MORE})
    public @interface ViewType {
    }

    /**
     * These values are returned by getItemViewType and switched on in onCreateViewHolder,
     * onBindViewHolder and the ViewHolder constructor, so all four must agree.
     */
    public static final int REQUEST = 0, CASE = 1, VIEW_MORE = 2;
    /**
     * Width of the default display in pixels, read in the constructor and used to size request and
     * case cards.
     */
    private final int screenWidth;
    /**
     * Holds PatientServiceRequest and Case objects together; the constructor replaces this empty
     * list with the caller's list object itself.
     */
    List<Object> items = new ArrayList<>();
    HomeRecentInteractionViewModelFactory viewModelFactory;
    /**
     * Created from the first parent's context in onCreateViewHolder and reused for later holders.
     */
    LayoutInflater inflater;
    /**
     * Held weakly so the adapter does not keep the fragment alive; onBindViewHolder dereferences
     * it to find a case's patient.
     */
    WeakReference<RecentCaseFragment> fragmentRef;

    /**
     * @param fragment the fragment to attach this adapter to
     * @param objects  List<PatientServiceRequest> | List<Case>
     */
    public RecentCaseAdapter(@NonNull RecentCaseFragment fragment, List<Object> objects) {
        this.items = objects;
        this.fragmentRef = new WeakReference<>(fragment);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The fragment's activity must be available at construction, because the display metrics
        // come from its window manager.
        fragment.getActualActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.screenWidth = displayMetrics.widthPixels;
        this.viewModelFactory = new HomeRecentInteractionViewModelFactory(fragment);
    }


    @SuppressWarnings("ResourceType")
    @Override
    public int getItemViewType(int position) {
        int viewType;
        // This position is the extra slot added by getItemCount; for example, with 3 items,
        // positions 0 to 2 are data and position 3 is VIEW_MORE.
        if (position == items.size()) {

            viewType = VIEW_MORE;
        } else {
            // Single data set includes Service request and Recent cases
            if (items.get(position) instanceof PatientServiceRequest) {
                viewType = REQUEST;
            } else if (items.get(position) instanceof Case) {

                viewType = CASE;
            } else {
                // Any other item class falls back to the request layout.
                viewType = REQUEST;
            }
        }
        return viewType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, @ViewType int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = null;
        switch (viewType) {
            case REQUEST:
                view = inflater.inflate(R.layout.item_recent_request, parent, false);
                // Request and case cards take 90% of the screen width, with height wrapping
                // content; for example, 1080 px gives Math.round(972.0) = 972 px. The view-more
                // row keeps the params from its XML.
                view.setLayoutParams(new FrameLayout.LayoutParams((int) Math.round(screenWidth * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT));
                break;
            case CASE:
                view = inflater.inflate(R.layout.item_recent_case, parent, false);
                view.setLayoutParams(new FrameLayout.LayoutParams((int) Math.round(screenWidth * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT));
                break;
            case VIEW_MORE:
                view = inflater.inflate(R.layout.item_view_more, parent, false);
                break;
        }
        // The view type is passed on so that the holder looks up only the ids present in the
        // inflated layout.
        return new ViewHolder(view, viewType);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The type is recomputed from the item at this position, so it matches the layout chosen
        // in onCreateViewHolder for the same item.
        switch (getItemViewType(position)) {
            case REQUEST:
                // Attaches the generated binding to the holder's already inflated view on each
                // bind.
                ItemRecentRequestBinding recentRequestBinding = DataBindingUtil.bind(holder.itemView);
                if (items.get(position) instanceof PatientServiceRequest) {
                    recentRequestBinding.setViewModel(viewModelFactory.createViewModel((PatientServiceRequest) items.get(position)));
                }
                // imageView is only set for holders created with a request or case layout, so it
                // is checked before use.
                if (holder.imageView != null) {
                    holder.imageView.setImageResource(UtilityImage.getPatientAvatarResource(((PatientServiceRequest) items.get(position)).getPatient().getPatientProfile()));
                }
                break;
            case CASE:
                ItemRecentCaseBinding recentCaseBinding = DataBindingUtil.bind(holder.itemView);
                if (items.get(position) instanceof Case) {
                    // The same view model serves as the binding's model and as the rating bar
                    // listener, so rating changes reach the case view model.
                    HomeRecentInteractionViewModelFactory$RecentCaseItemViewModel viewModel = viewModelFactory.createViewModel((Case) items.get(position));
                    recentCaseBinding.setViewModel(viewModel);
                    if (holder.ratingBar != null) {
                        holder.ratingBar.setOnRatingBarChangeListener(viewModel);
                    }
                    // set image :
                    Patient patient = fragmentRef.get().getPatientApplication().getFamily().get(((Case) items.get(position)).getPatientId());
                    if (patient != null) {
                        if (holder.imageView != null) {
                            holder.imageView.setImageResource(UtilityImage.getPatientAvatarResource(patient.getPatientProfile()));
                        }
                    }
                }
                break;
            case VIEW_MORE:
                // The click is forwarded through onViewMoreClicked to the factory's viewMore.
                holder.viewMore.setOnClickListener(view -> onViewMoreClicked());
                break;
        }
    }

    @Override
    public int getItemCount() {

        // The view-more row is added only when there is data; an empty list gives 0 rows, while 4
        // items give 5.
        return items.size() > 0 ? items.size() + 1 : 0;
    }

    public void onViewMoreClicked() {

        this.viewModelFactory.viewMore();
    }

    /**
     * Caches the child views of one inflated layout. Fields that do not belong to the holder's
     * view type stay null, which is why binding checks them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public View viewMore;
        public RatingBar ratingBar;
        public ImageView imageView;

        public ViewHolder(View itemView, @ViewType int viewType) {
            super(itemView);
            switch (viewType) {
                case REQUEST:
                    imageView = ButterKnife.findById(itemView, R.id.member_image);
                    break;
                case CASE:
                    ratingBar = ButterKnife.findById(itemView, R.id.case_ratings);
                    imageView = ButterKnife.findById(itemView, R.id.case_member_image);
                    break;
                case VIEW_MORE:
                    viewMore = ButterKnife.findById(itemView, R.id.text_view_more);
                    break;
            }
        }
    }
}
