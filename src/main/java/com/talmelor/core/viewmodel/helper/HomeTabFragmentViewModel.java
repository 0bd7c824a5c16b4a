/*
 * Requests four featured promo codes from the user repository, turns them into banner items and
 * asks the home tab fragment to redraw. Results and errors are delivered on the Android main
 * thread. Both paths end in the fragment's dataSetChanged, so getFragment must return a fragment
 * when they arrive.
 */
package com.talmelor.core.viewmodel.helper;

import android.util.Log;

import com.talmelor.core.viewmodel.BasePatientFragmentViewModel;
import com.talmelor.fragment.HomeTabFragment;
import com.talmelor.model.LWFeaturedPromoCode;
import com.talmelor.repository.UserRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class HomeTabFragmentViewModel  extends BasePatientFragmentViewModel<HomeTabFragment> {

    @Inject
    UserRepository userRepository;

    /**
     * The same list is reused: each load clears and refills it, and getFeaturedPromoCodes returns
     * this list itself.
     */
    List<BannerItemHolder> bannerItems = new ArrayList<>();

    @Inject
    public HomeTabFragmentViewModel() {
    }

    public void loadPromoCodes(){
        // On error the previous banner items stay in place and the fragment is still refreshed.
        getCompositeSubscription().add(userRepository.getFeaturedPromoCodes(4).observeOn(AndroidSchedulers.mainThread()).
                subscribe(subscriptionBuilder.<Collection<LWFeaturedPromoCode>>builder().onNext(result -> onPromoCodesLoaded(this, result))
                        .onError(error -> refreshFragment(this))
                        .setFinishOnComplete().build()));
    }

    public List<BannerItemHolder> getFeaturedPromoCodes(){
        return bannerItems;
    }

    public static void onPromoCodesLoaded(HomeTabFragmentViewModel model, final Object result){
        // The collection must be a List at runtime, or this cast throws ClassCastException.
        final List<LWFeaturedPromoCode> promoCodes  = (List<LWFeaturedPromoCode>) result;

        for(LWFeaturedPromoCode promoCode: promoCodes){
            Log.d("loadPromoCodes()", promoCode.getCode());
        }

        model.bannerItems.clear();
        for(LWFeaturedPromoCode promoCode: promoCodes){
            // indexOf returns the first equal element, so codes A, B, A that compare equal get
            // indexes 0, 1, 0.
            model.bannerItems.add(new BannerItemHolder(promoCode, promoCodes.indexOf(promoCode)));
        }
        final HomeTabFragment fragment = model.getFragment();
        fragment.dataSetChanged();
    }

    public static void refreshFragment(HomeTabFragmentViewModel model){
        final HomeTabFragment fragment = model.getFragment();
        fragment.dataSetChanged();
    }
}
