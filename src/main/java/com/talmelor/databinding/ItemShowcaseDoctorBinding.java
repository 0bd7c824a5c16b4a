/*
 * Binds one showcase doctor card from a TalmelorDoctorItemViewModel: name, initials circle,
 * qualifications, specialities, an experience-and-gender line, a rating count, an availability
 * ring colour and two click actions (the card opens the profile, the button starts a consult).
 * setViewModel sets dirty bit 1 and invalidateAll sets bit 2, and executeBindings treats either as
 * a full recompute. During that pass the local copy of the flags gains extra bits that record
 * which branch each null check took. Later blocks run or skip on those bits. Instances come from
 * the static inflate and bind helpers, which require the layout's root tag.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.percent.PercentRelativeLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talmelor.R;
import com.talmelor.base.core.util.StringUtils;
import com.talmelor.base.core.util.WordUtils;
import com.talmelor.core.viewmodel.TalmelorDoctorItemViewModelFactory.TalmelorDoctorItemViewModel;
import com.talmelor.model.DoctorPublicProfile;
import com.talmelor.model.DoctorRating;
import com.talmelor.model.DoctorShiftDetails;
import com.talmelor.model.DoctorStatus;
import com.talmelor.model.Gender;
import com.mikepenz.materialdrawer.view.BezelImageView;

public class ItemShowcaseDoctorBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView iShowcaseDoctorCircle;
    public final BezelImageView iShowcaseDoctorDoctorAvatar;
    public final BezelImageView iShowcaseDoctorDoctorAvatarImage;
    public final PercentRelativeLayout iShowcaseDoctorDoctorDetailsContainer;
    public final TextView iShowcaseDoctorDoctorExpGender;
    public final TextView iShowcaseDoctorDoctorName;
    public final TextView iShowcaseDoctorDoctorQualification;
    public final TextView iShowcaseDoctorDoctorSpecialities;
    public final TextView iShowcaseDoctorNumberOfRating;
    public final RatingBar iShowcaseDoctorRating;
    private ItemShowcaseDoctorBinding$OnClickListenerImpl mConsultAndroidViewViewOnClickListener;
    private long mDirtyFlags;
    private ItemShowcaseDoctorBinding$OnClickListenerImpl1 mOpenDoctorProfileAndroidViewViewOnClickListener;
    private TalmelorDoctorItemViewModel mViewModel;
    private final FrameLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final BezelImageView mboundView2;
    private final Button mboundView9;

    // Views that have an id but no binding expression
    static {
        // Id-only views take slots 10 to 13 after the bound views 0 to 9, so mapBindings fills an
        // array of 14.
        sViewsWithIds.put(2131755772, 10);
        sViewsWithIds.put(2131755773, 11);
        sViewsWithIds.put(2131755774, 12);
        sViewsWithIds.put(2131755779, 13);
    }

    public ItemShowcaseDoctorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits stay set until invalidateAll below resets them to bit 2.
        this.mDirtyFlags = -1;
        // Bound views come back at slots 0 to 9 by tag, and id-only views at the slots listed in
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.iShowcaseDoctorCircle = (TextView) bindings[8];
        // Clears the tag that mapBindings used to place this view; only views with binding
        // expressions get this.
        this.iShowcaseDoctorCircle.setTag(null);
        this.iShowcaseDoctorDoctorAvatar = (BezelImageView) bindings[12];
        this.iShowcaseDoctorDoctorAvatarImage = (BezelImageView) bindings[11];
        this.iShowcaseDoctorDoctorDetailsContainer = (PercentRelativeLayout) bindings[10];
        this.iShowcaseDoctorDoctorExpGender = (TextView) bindings[6];
        this.iShowcaseDoctorDoctorExpGender.setTag(null);
        this.iShowcaseDoctorDoctorName = (TextView) bindings[3];
        this.iShowcaseDoctorDoctorName.setTag(null);
        this.iShowcaseDoctorDoctorQualification = (TextView) bindings[4];
        this.iShowcaseDoctorDoctorQualification.setTag(null);
        this.iShowcaseDoctorDoctorSpecialities = (TextView) bindings[5];
        this.iShowcaseDoctorDoctorSpecialities.setTag(null);
        this.iShowcaseDoctorNumberOfRating = (TextView) bindings[7];
        this.iShowcaseDoctorNumberOfRating.setTag(null);
        this.iShowcaseDoctorRating = (RatingBar) bindings[13];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (BezelImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (Button) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone drives a full pass, because every guard in executeBindings depends on (j
            // & 3), either directly or through bits set inside that block.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 26:
                setViewModel((TalmelorDoctorItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the model, marks bit 1 and schedules a rebind; all reads of the model happen later in
     * executeBindings.
     */
    public void setViewModel(TalmelorDoctorItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public TalmelorDoctorItemViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TalmelorDoctorItemViewModel viewModel = this.mViewModel;
        DoctorPublicProfile viewModelGetDoctorPublicProfile = null;
        DoctorRating doctorRating = null;
        Gender gender = null;
        int renderableDrawable = 0;
        boolean profileMissing = false;
        int viewVISIBLEGONE = 0;
        String qualifications = null;
        String genderName = null;
        String convertGenderToString = null;
        String specsString = null;
        int genderVisibility = 0;
        ItemShowcaseDoctorBinding$OnClickListenerImpl viewModelConsultDoctorAndroidViewViewOnClickListener = null;
        ItemShowcaseDoctorBinding$OnClickListenerImpl1 openDoctorProfileAndroidViewViewOnClickListener = null;
        boolean isNameEmpty = false;
        boolean isRatingMissing = false;
        boolean isNumRatingsMissing = false;
        DoctorStatus status = null;
        String viewModelGetExpYrs = null;
        boolean genderMissing = false;
        boolean isAvailable = false;
        DoctorShiftDetails shiftDetail = null;
        Integer viewModelExperienceInYears = null;
        Long numRatings = null;
        boolean isExpYrsMissing = false;
        int iShowcaseDoctorCircleBgVal = 0;
        String doctorCircleName = null;
        int iShowcaseDoctorCircleTextColorVal = 0;
        String doctorName = null;
        String expGenderText = null;
        String tmpVal = null;
        // Any dirty bit recomputes everything from the model. With a null model the profile, the
        // texts taken from the model and both listeners stay null.
        if ((j & 3) != 0) {
            if (viewModel != null) {
                viewModelGetDoctorPublicProfile = viewModel.getDoctorPublicProfile();
                iShowcaseDoctorCircleBgVal = viewModel.doctorCircleBg;
                iShowcaseDoctorCircleTextColorVal = viewModel.doctorCircleTextColor;
                // Both listeners are created once per binding and re-pointed at the current model
                // on each pass.
                ItemShowcaseDoctorBinding$OnClickListenerImpl onClickListenerImpl = this.mConsultAndroidViewViewOnClickListener;
                if (onClickListenerImpl == null) {
                    onClickListenerImpl = new ItemShowcaseDoctorBinding$OnClickListenerImpl();
                    this.mConsultAndroidViewViewOnClickListener = onClickListenerImpl;
                }
                viewModelConsultDoctorAndroidViewViewOnClickListener = onClickListenerImpl.setValue(viewModel);
                qualifications = viewModel.getDoctorQualifications();
                doctorCircleName = viewModel.doctorCircleName;
                specsString = viewModel.getSpecialities();
                doctorName = viewModel.doctorName;
                ItemShowcaseDoctorBinding$OnClickListenerImpl1 onClickListenerImpl1 = this.mOpenDoctorProfileAndroidViewViewOnClickListener;
                if (onClickListenerImpl1 == null) {
                    onClickListenerImpl1 = new ItemShowcaseDoctorBinding$OnClickListenerImpl1();
                    this.mOpenDoctorProfileAndroidViewViewOnClickListener = onClickListenerImpl1;
                }
                openDoctorProfileAndroidViewViewOnClickListener = onClickListenerImpl1.setValue(viewModel);
            }
            if (viewModelGetDoctorPublicProfile != null) {
                doctorRating = viewModelGetDoctorPublicProfile.getDoctorRating();
                shiftDetail = viewModelGetDoctorPublicProfile.getNextShiftDetails();
                gender = viewModelGetDoctorPublicProfile.getGender();
            }
            // From here on branch bits are recorded: a missing profile sets 32 and 131072, a
            // present one sets 16 and 65536. Bit 16 later reads the experience years and bit 65536
            // checks the gender.
            profileMissing = viewModelGetDoctorPublicProfile == null;
            isNameEmpty = StringUtils.isBlank(doctorCircleName);
            // The inner checks repeat the outer condition and only add bits to the local j;
            // mDirtyFlags is not touched.
            if ((j & 3) != 0) {
                if (profileMissing) {
                    j |= 131104;
                } else {
                    j |= 65552;
                }
            }
            if ((j & 3) != 0) {
                if (isNameEmpty) {
                    j |= 8192;
                } else {
                    j |= 4096;
                }
            }
            isRatingMissing = doctorRating == null;
            // A blank circle name sets the circle to View.GONE (8); otherwise it is VISIBLE (0).
            if (isNameEmpty) {
                viewVISIBLEGONE = 8;
            } else {
                viewVISIBLEGONE = 0;
            }
            if ((j & 3) != 0) {
                // A present rating sets bit 16384, which reads the number of ratings below; a
                // missing one sets 32768.
                if (isRatingMissing) {
                    j |= 32768;
                } else {
                    j |= 16384;
                }
            }
            if (shiftDetail != null) {
                status = shiftDetail.getStatus();
            }
            if (gender != null) {
                genderName = gender.name();
            }
            // Availability is true only when the next shift's status equals AVAILABLE; a missing
            // profile, shift or status leaves it false.
            if (status != null) {
                isAvailable = status.equals(DoctorStatus.AVAILABLE);
            }
            if ((j & 3) != 0) {
                if (isAvailable) {
                    j |= 2048;
                } else {
                    j |= 1024;
                }
            }
            convertGenderToString = WordUtils.capitalizeFully(genderName);
            // The ring colour is the active resource when the doctor is available and the
            // non-active one otherwise; it is later wrapped as a drawable for mboundView2.
            if (isAvailable) {
                renderableDrawable = DynamicUtil.getColorFromResource(this.mboundView2, R.color.iShowcase_doctor_active_green_ring);
            } else {
                renderableDrawable = DynamicUtil.getColorFromResource(this.mboundView2, R.color.iShowcase_doctor_non_active_green_ring);
            }
        }
        // Reached only when a rating exists; a null count still marks the count as missing.
        if ((j & 16384) != 0) {
            if (doctorRating != null) {
                numRatings = doctorRating.getNumberOfRatings();
            }
            isNumRatingsMissing = numRatings == null;
        }
        // The gender check runs only when the profile exists; a missing profile is handled below
        // by forcing genderMissing.
        if ((j & 65536) != 0) {
            genderMissing = gender == null;
        }
        // Experience is read only when the profile exists (bit 16).
        if ((j & 16) != 0) {
            if (viewModelGetDoctorPublicProfile != null) {
                viewModelExperienceInYears = viewModelGetDoctorPublicProfile.getExperienceInYears();
            }
            isExpYrsMissing = viewModelExperienceInYears == null;
        }
        // Merges the branch results: a missing profile forces both experience and gender to
        // missing, and a missing rating forces the count to missing. Each outcome then sets one
        // bit of the pairs 128/64, 512/256 and 8/4.
        if ((3 & j) != 0) {
            if (profileMissing) {
                isExpYrsMissing = true;
            }
            if (isRatingMissing) {
                isNumRatingsMissing = true;
            }
            if (profileMissing) {
                genderMissing = true;
            }
            if ((3 & j) != 0) {
                if (isExpYrsMissing) {
                    j |= 128;
                } else {
                    j |= 64;
                }
            }
            if ((3 & j) != 0) {
                if (isNumRatingsMissing) {
                    j |= 512;
                } else {
                    j |= 256;
                }
            }
            if ((3 & j) != 0) {
                if (genderMissing) {
                    j |= 8;
                } else {
                    j |= 4;
                }
            }
            // View.INVISIBLE when the gender is unknown
            genderVisibility = genderMissing ? 4 : 0;
        }
        // Bit 256 means a count is present; the value is fetched again from the rating.
        if ((256 & j) != 0) {
            if (doctorRating != null) {
                numRatings = doctorRating.getNumberOfRatings();
            }
        }
        // Bit 64 means the years are known; for example, 7 is formatted as "7 yrs of Exp".
        if ((64 & j) != 0) {
            Integer experienceInYears = viewModelExperienceInYears;
            if (viewModelGetDoctorPublicProfile != null) {
                experienceInYears = viewModelGetDoctorPublicProfile.getExperienceInYears();
            }
            Object[] objArr = new Object[]{experienceInYears};
            viewModelGetExpYrs = String.format("%s yrs of Exp", objArr);
        }
        // Builds the two composite texts. The gender text G and the experience join as "G | 7 yrs
        // of Exp"; with the years missing the second part is empty, giving "G | ". The count shows
        // in parentheses, so 12 gives "(12)", and a missing rating or count gives "(0)".
        if ((3 & j) != 0) {
            Object numRatingsValue = isNumRatingsMissing ? "0" : numRatings;
            Object[] objArr2 = new Object[]{convertGenderToString, isExpYrsMissing ? "" : viewModelGetExpYrs};
            expGenderText = String.format("%s | %s", objArr2);
            Object[] objArr3 = new Object[]{numRatingsValue};
            tmpVal = String.format("(%s)", objArr3);
        }
        if ((3 & j) != 0) {
            // Every view is written together on any dirty pass; the experience line is hidden
            // through genderVisibility but keeps its space in the layout.
            ViewBindingAdapter.setBackground(this.iShowcaseDoctorCircle, Converters.convertColorToDrawable(iShowcaseDoctorCircleBgVal));
            TextViewBindingAdapter.setText(this.iShowcaseDoctorCircle, doctorCircleName);
            TextViewBindingAdapter.setText(this.iShowcaseDoctorDoctorExpGender, expGenderText);
            TextViewBindingAdapter.setText(this.iShowcaseDoctorDoctorName, doctorName);
            TextViewBindingAdapter.setText(this.iShowcaseDoctorDoctorQualification, qualifications);
            TextViewBindingAdapter.setText(this.iShowcaseDoctorDoctorSpecialities, specsString);
            this.iShowcaseDoctorCircle.setTextColor(iShowcaseDoctorCircleTextColorVal);
            this.iShowcaseDoctorCircle.setVisibility(viewVISIBLEGONE);
            this.iShowcaseDoctorDoctorExpGender.setVisibility(genderVisibility);
            TextViewBindingAdapter.setText(this.iShowcaseDoctorNumberOfRating, tmpVal);
            // Null listeners, which occur when there is no model, clear the click handlers on the
            // card and the consult button.
            this.mboundView1.setOnClickListener(openDoctorProfileAndroidViewViewOnClickListener);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, Converters.convertColorToDrawable(renderableDrawable));
            this.mboundView9.setOnClickListener(viewModelConsultDoctorAndroidViewViewOnClickListener);
        }
    }

    /**
     * Inflates with the default DataBindingComponent; DataBindingUtil builds the binding for this
     * layout.
     */
    public static ItemShowcaseDoctorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShowcaseDoctorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemShowcaseDoctorBinding) DataBindingUtil.inflate(inflater, R.layout.item_showcase_doctor, root, attachToRoot, bindingComponent);
    }

    public static ItemShowcaseDoctorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShowcaseDoctorBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds through bind(), which checks the root tag.
        return bind(inflater.inflate(R.layout.item_showcase_doctor, null, false), bindingComponent);
    }

    public static ItemShowcaseDoctorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShowcaseDoctorBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout can be bound; any other tag throws, naming the tag
        // found.
        if ("layout/item_showcase_doctor_0".equals(view.getTag())) {
            return new ItemShowcaseDoctorBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
