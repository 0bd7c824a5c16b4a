/*
 * Shows one promotional banner whose text and promo code come from the fragment arguments. A tap
 * anywhere on the root view publishes three events on the local publish bus, in this order: the
 * doctor list launch, a speciality filter built from the list given to setDoctorList, and the
 * banner click carrying the promo code. setDoctorList must therefore be called before the user can
 * tap.
 */
package com.talmelor.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talmelor.R;
import com.talmelor.activity.HomeActivity;
import com.talmelor.base.core.util.StringUtils;
import com.talmelor.core.event.FiltersSelectedEvent;
import com.talmelor.core.event.LaunchDoctorListEvent;
import com.talmelor.core.event.PromoBannerClickedEvent;
import com.talmelor.model.AbstractDoctorFilter;
import com.talmelor.model.DoctorSpeciality;
import com.talmelor.model.SpecialityFilter;

import java.util.ArrayList;
import java.util.List;

public class ImageShowCaseItemFragment extends BasePatientFragment<HomeActivity> {

    @Bind(R.id.image_banner)
    ImageView imageView;

    @Bind(R.id.bannerText)
    TextView textView;

    @Bind(R.id.promo_code)
    TextView promoCode;

    View rootView;

    String imageSourceUrl;
    String imageText;
    String promoText;
    /**
     * Set only through setDoctorList and null until then; a tap before it is set makes addAll
     * throw NullPointerException.
     */
    private List<DoctorSpeciality> doctorList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments must be non-null here; each of the three strings may be null.
        Bundle bundle = getArguments();
        imageSourceUrl = bundle.getString("image_source_url");
        imageText = bundle.getString("image_text_string");
        promoText = bundle.getString("image_promo_string");
        bundle.getInt(" image_source_res");
        rootView = inflater.inflate(R.layout.fragment_image_show_case_item, container, false);
        ButterKnife.bind(this, rootView);
        // The listener sits on the root view, so the whole item is clickable; onImageClicked
        // ignores its argument, hence null.
        rootView.setOnClickListener(view -> onImageClicked(null));
        // Null or blank text shows as empty; any other text is parsed as HTML, so tags such as b
        // render as formatting rather than literally.
        textView.setText(StringUtils.isBlank(imageText) ? "" : Html.fromHtml(imageText));
        promoCode.setText(promoText);
        return rootView;
    }

    public void onImageClicked(View view) {
        // Subscribers see the launch first, then the filter to apply, then the banner click.
        getLocalPublishBus().onNext(new LaunchDoctorListEvent());
        AbstractDoctorFilter filter = new SpecialityFilter();
        // Copying into a new list gives the filter its own values, untouched by later changes to
        // doctorList.
        List values = new ArrayList();
        values.addAll(doctorList);
        filter.setValues(values);
        // An anonymous ArrayList subclass whose initializer adds the one filter, so the event
        // carries a single-element list.
        getLocalPublishBus().onNext(new FiltersSelectedEvent(new ArrayList<AbstractDoctorFilter>() {
            {
                add(filter);
            }
        }));
        getLocalPublishBus().onNext(new PromoBannerClickedEvent(promoText));
    }

    public void setDoctorList(List<DoctorSpeciality> doctorList) {
        this.doctorList = doctorList;
    }

    @Override
    public String fragmentName() {
        return "image_show_case_item";
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void registerFragmentWithViewModel() {

    }

    @Override
    public boolean isViewPagerFragment() {
        return false;
    }

}
