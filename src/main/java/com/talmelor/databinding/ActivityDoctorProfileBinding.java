/*
 * Connects a doctor-profile screen to a DoctorProfileViewModelPatient. The constructor looks up
 * the layout's views once, and each later rebind copies the model's profile, fee, rating, shift
 * and status values into text, visibility and colour on those views. Instances come from the
 * static inflate and bind methods, and the constructor ends by calling invalidateAll; setViewModel
 * marks the model dirty and asks for a rebind. Pending work is kept in mDirtyFlags under
 * synchronized(this). executeBindings takes and clears the flags, and writes views only when bit
 * 0x1 (model set) or 0x2 (full invalidate) was present. Every nested read in the profile chain is
 * null-checked first, and a missing value ends up as a hidden view, empty text or a zero count.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talmelor.R;
import com.talmelor.base.core.util.WordUtils;
import com.talmelor.model.ConsultationFee;
import com.talmelor.model.DoctorPublicProfile;
import com.talmelor.model.DoctorRating;
import com.talmelor.model.DoctorShiftDetails;
import com.talmelor.model.DoctorStatus;
import com.talmelor.model.Gender;

import java.math.BigDecimal;

public class ActivityDoctorProfileBinding extends ViewDataBinding {
    
    /**
     * There are no included layouts, so mapBindings attaches no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * These views have ids but no expressions and fill slots 16 to 22 of the bindings array. Slots
     * 0 to 15 are views found through the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.a_doctor_profile_image_bg, 16);
        sViewsWithIds.put(R.id.a_doctor_profile_image, 17);
        sViewsWithIds.put(R.id.a_doctor_profile_rating, 18);
        sViewsWithIds.put(R.id.a_doctor_profile_tablayout, 19);
        sViewsWithIds.put(R.id.a_doctor_profile_divider_list, 20);
        sViewsWithIds.put(R.id.a_doctor_profile_viewpager, 21);
        sViewsWithIds.put(R.id.a_doctor_profile_proceed, 22);
    }
    // views
    public final android.view.View aDoctorProfileDivider1;
    public final android.view.View aDoctorProfileDivider2;
    public final android.view.View aDoctorProfileDivider3;
    public final android.view.View aDoctorProfileDividerList;
    public final com.mikepenz.materialdrawer.view.BezelImageView aDoctorProfileImage;
    public final com.mikepenz.materialdrawer.view.BezelImageView aDoctorProfileImageBg;
    public final android.widget.Button aDoctorProfileProceed;
    public final android.widget.RatingBar aDoctorProfileRating;
    public final android.support.design.widget.TabLayout aDoctorProfileTablayout;
    public final android.widget.TextView aDoctorProfileTextExperience;
    public final android.widget.TextView aDoctorProfileTextGender;
    public final android.widget.TextView aDoctorProfileTextLanguages;
    public final android.widget.TextView aDoctorProfileTextMediumMail;
    public final android.widget.TextView aDoctorProfileTextMediumPhone;
    public final android.widget.TextView aDoctorProfileTextMediumVideo;
    public final android.widget.TextView aDoctorProfileTextName;
    public final android.widget.TextView aDoctorProfileTextQualifications;
    public final android.widget.TextView aDoctorProfileTextRating;
    public final android.widget.TextView aDoctorProfileTextSpeciality;
    public final com.talmelor.view.WrapContentViewPager aDoctorProfileViewpager;
    public final android.widget.TextView aDoctorShiftDetails;
    /**
     * mboundView0 is the root layout at slot 0. mboundView1 only ever receives the status text
     * colour in executeBindings.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // variables
    private com.talmelor.core.viewmodel.DoctorProfileViewModelPatient mViewModel;
    /**
     * The value starts at -1L, every bit set, so hasPendingBindings is true before the first pass;
     * the constructor's invalidateAll then replaces it with 0x2. Only bits 0x1 and 0x2 are stored
     * here, and all higher bits are set on a local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityDoctorProfileBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 23 slots cover the 16 tagged views (0 to 15) plus the 7 id-only views listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.aDoctorProfileDivider1 = (android.view.View) bindings[12];
        // Clearing the tag after lookup leaves the view without the layout's binding tag. The same
        // is done for every tagged view below.
        this.aDoctorProfileDivider1.setTag(null);
        this.aDoctorProfileDivider2 = (android.view.View) bindings[14];
        this.aDoctorProfileDivider2.setTag(null);
        this.aDoctorProfileDivider3 = (android.view.View) bindings[7];
        this.aDoctorProfileDivider3.setTag(null);
        this.aDoctorProfileDividerList = (android.view.View) bindings[20];
        this.aDoctorProfileImage = (com.mikepenz.materialdrawer.view.BezelImageView) bindings[17];
        this.aDoctorProfileImageBg = (com.mikepenz.materialdrawer.view.BezelImageView) bindings[16];
        this.aDoctorProfileProceed = (android.widget.Button) bindings[22];
        this.aDoctorProfileRating = (android.widget.RatingBar) bindings[18];
        this.aDoctorProfileTablayout = (android.support.design.widget.TabLayout) bindings[19];
        this.aDoctorProfileTextExperience = (android.widget.TextView) bindings[8];
        this.aDoctorProfileTextExperience.setTag(null);
        this.aDoctorProfileTextGender = (android.widget.TextView) bindings[6];
        this.aDoctorProfileTextGender.setTag(null);
        this.aDoctorProfileTextLanguages = (android.widget.TextView) bindings[9];
        this.aDoctorProfileTextLanguages.setTag(null);
        this.aDoctorProfileTextMediumMail = (android.widget.TextView) bindings[15];
        this.aDoctorProfileTextMediumMail.setTag(null);
        this.aDoctorProfileTextMediumPhone = (android.widget.TextView) bindings[11];
        this.aDoctorProfileTextMediumPhone.setTag(null);
        this.aDoctorProfileTextMediumVideo = (android.widget.TextView) bindings[13];
        this.aDoctorProfileTextMediumVideo.setTag(null);
        this.aDoctorProfileTextName = (android.widget.TextView) bindings[3];
        this.aDoctorProfileTextName.setTag(null);
        this.aDoctorProfileTextQualifications = (android.widget.TextView) bindings[4];
        this.aDoctorProfileTextQualifications.setTag(null);
        this.aDoctorProfileTextRating = (android.widget.TextView) bindings[2];
        this.aDoctorProfileTextRating.setTag(null);
        this.aDoctorProfileTextSpeciality = (android.widget.TextView) bindings[5];
        this.aDoctorProfileTextSpeciality.setTag(null);
        this.aDoctorProfileViewpager = (com.talmelor.view.WrapContentViewPager) bindings[21];
        this.aDoctorShiftDetails = (android.widget.TextView) bindings[10];
        this.aDoctorShiftDetails.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // This ties the root view to this binding instance.
        setRootTag(root);
        // This forces a full first pass, so every view is filled even if setViewModel is never
        // called. With a null model, all three fee views and dividers become invisible, the rating
        // reads "(0)" and the experience and shift texts are empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, so a pending 0x1 is dropped; this loses
                // nothing, because 0x2 passes the same 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                case 26 :
                    setViewModel((com.talmelor.core.viewmodel.DoctorProfileViewModelPatient) variable);
                    break;
                default:
                    variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(com.talmelor.core.viewmodel.DoctorProfileViewModelPatient ViewModel) {
        // The field is written outside the lock and the dirty bit inside it. Setting the same
        // model again still marks it dirty and rebinds.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id 26 used in setVariable is announced as changed before the rebind is
        // requested.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.talmelor.core.viewmodel.DoctorProfileViewModelPatient getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setViewModel that runs during
        // the pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talmelor.core.viewmodel.DoctorProfileViewModelPatient viewModel = mViewModel;
        String viewModelValueVideoDisplayFee = null;
        String currencySymbol = null;
        String viewModelValuePhoneDisplayFee = null;
        String viewModelValueChatDisplayFee = null;
        String viewModelValueSpecialities = null;
        String viewModelDoctorQualificatons = null;
        String languages = null;
        DoctorPublicProfile viewModelDoctorPublicProfile = null;
        String videoText = null;
        String phoneText = null;
        String chatText = null;
        String genderText = null;
        String viewModelDoctorPublicProfileName = null;
        DoctorRating viewModelDoctorPublicProfileDoctorRating = null;
        boolean viewModelDoctorPublicProfileNull = false;
        boolean viewModelDoctorPublicProfileNextShiftDetailsNull = false;
        boolean viewModelDoctorPublicProfileDoctorRatingNull = false;
        boolean videoFeeNull = false;
        boolean phoneFeeNull = false;
        boolean emailFeeNull = false;
        int videoVisibility = 0;
        int phoneVisibility = 0;
        int mailVisibility = 0;
        int statusColor = 0;

        // All values shown on screen are derived inside this block. It runs only when the model
        // was set (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.videoDisplayFee
                viewModelValueVideoDisplayFee = viewModel.getVideoDisplayFee();
                // read viewModel.currencySymbol
                currencySymbol = viewModel.getCurrencySymbol();
                // read viewModel.doctorQualificatons
                viewModelDoctorQualificatons = viewModel.getDoctorQualifications();
                // read viewModel.languages
                languages = viewModel.getLanguages();
                // read viewModel.doctorPublicProfile
                viewModelDoctorPublicProfile = viewModel.getDoctorPublicProfile();
                // read viewModel.phoneDisplayFee
                viewModelValuePhoneDisplayFee = viewModel.getPhoneDisplayFee();
                // read viewModel.chatDisplayFee
                viewModelValueChatDisplayFee = viewModel.getChatDisplayFee();
                // read viewModel.specialities
                viewModelValueSpecialities = viewModel.getSpecialities();
            }

            // read viewModel.doctorPublicProfile == null
            viewModelDoctorPublicProfileNull = (viewModelDoctorPublicProfile) == (null);
            // Branch bits on the local copy record which side of each null check held, and later
            // blocks test them. Here 0x10 means the profile exists, which allows the
            // experienceInYears read below.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelDoctorPublicProfileNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            DoctorShiftDetails viewModelDoctorPublicProfileNextShiftDetails = null;
            Gender viewModelDoctorPublicProfileGender = null;
            ConsultationFee viewModelDoctorPublicProfileConsultationFee = null;
            if (viewModelDoctorPublicProfile != null) {
                    // read viewModel.doctorPublicProfile.nextShiftDetails
                    viewModelDoctorPublicProfileNextShiftDetails = viewModelDoctorPublicProfile.getNextShiftDetails();
                    // read viewModel.doctorPublicProfile.gender
                    viewModelDoctorPublicProfileGender = viewModelDoctorPublicProfile.getGender();
                    // read viewModel.doctorPublicProfile.name
                    viewModelDoctorPublicProfileName = viewModelDoctorPublicProfile.getName();
                    // read viewModel.doctorPublicProfile.doctorRating
                    viewModelDoctorPublicProfileDoctorRating = viewModelDoctorPublicProfile.getDoctorRating();
                    // read viewModel.doctorPublicProfile.consultationFee
                    viewModelDoctorPublicProfileConsultationFee = viewModelDoctorPublicProfile.getConsultationFee();
            }
            // The currency symbol is placed before the amount, and the newline splits the label
            // from the amount. For example, "$" and a display fee of "20" yield "Video Call \n $
            // 20".
            String javaLangStringFormatVideoCallS = "Video Call \n " + currencySymbol + " %s";
            String javaLangStringFormatPhoneCallS = "Phone Call \n " + currencySymbol + " %s";
            String javaLangStringFormatChatS = "Chat \n " + currencySymbol + " %s";

            // read viewModel.doctorPublicProfile.nextShiftDetails == null
            viewModelDoctorPublicProfileNextShiftDetailsNull = (viewModelDoctorPublicProfileNextShiftDetails) == (null);
            // read viewModel.doctorPublicProfile.doctorRating == null
            viewModelDoctorPublicProfileDoctorRatingNull = (viewModelDoctorPublicProfileDoctorRating) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelDoctorPublicProfileNextShiftDetailsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelDoctorPublicProfileDoctorRatingNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

            DoctorStatus viewModelDoctorPublicProfileNextShiftDetailsStatus = null;
            if (viewModelDoctorPublicProfileNextShiftDetails != null) {
                    // read viewModel.doctorPublicProfile.nextShiftDetails.status
                    viewModelDoctorPublicProfileNextShiftDetailsStatus = viewModelDoctorPublicProfileNextShiftDetails.getStatus();
            }
            // read viewModel.doctorPublicProfile.gender.name()
            String viewModelDoctorPublicProfileGenderName = viewModelDoctorPublicProfileGender != null ? viewModelDoctorPublicProfileGender.name() : null;
            BigDecimal viewModelDoctorPublicProfileConsultationFeeVideoFee = null;
            BigDecimal viewModelDoctorPublicProfileConsultationFeePhoneFee = null;
            BigDecimal viewModelDoctorPublicProfileConsultationFeeEmailFee = null;
            if (viewModelDoctorPublicProfileConsultationFee != null) {
                    // read viewModel.doctorPublicProfile.consultationFee.videoFee
                    viewModelDoctorPublicProfileConsultationFeeVideoFee = viewModelDoctorPublicProfileConsultationFee.getVideoFee();
                    // read viewModel.doctorPublicProfile.consultationFee.phoneFee
                    viewModelDoctorPublicProfileConsultationFeePhoneFee = viewModelDoctorPublicProfileConsultationFee.getPhoneFee();
                    // read viewModel.doctorPublicProfile.consultationFee.emailFee
                    viewModelDoctorPublicProfileConsultationFeeEmailFee = viewModelDoctorPublicProfileConsultationFee.getEmailFee();
            }

            // The fee text comes from the view model's display strings. Visibility comes from the
            // profile's raw BigDecimal fees, so the two are derived independently.
            videoText = String.format(javaLangStringFormatVideoCallS, viewModelValueVideoDisplayFee);
            phoneText = String.format(javaLangStringFormatPhoneCallS, viewModelValuePhoneDisplayFee);
            chatText = String.format(javaLangStringFormatChatS, viewModelValueChatDisplayFee);
            // The enum constant's name is passed to capitalizeFully. The gender name is null when
            // the profile or its gender is missing.
            genderText = WordUtils.capitalizeFully(viewModelDoctorPublicProfileGenderName);

            // A fee counts as missing when it is null, whether because the profile, its
            // consultationFee or the fee itself is null.
            videoFeeNull = (viewModelDoctorPublicProfileConsultationFeeVideoFee) == (null);
            phoneFeeNull = (viewModelDoctorPublicProfileConsultationFeePhoneFee) == (null);
            emailFeeNull = (viewModelDoctorPublicProfileConsultationFeeEmailFee) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(videoFeeNull) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(phoneFeeNull) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(emailFeeNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read viewModel.doctorPublicProfile.nextShiftDetails.status.equals(AVAILABLE)
            boolean statusAvailable = viewModelDoctorPublicProfileNextShiftDetailsStatus != null
                    && viewModelDoctorPublicProfileNextShiftDetailsStatus.equals(DoctorStatus.AVAILABLE);
            if((dirtyFlags & 0x3L) != 0) {
                if(statusAvailable) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }

            // 4 is View.INVISIBLE and 0 is View.VISIBLE, so a missing fee hides its view but keeps
            // the space it takes in the layout.
            videoVisibility = videoFeeNull ? 4 : 0;
            phoneVisibility = phoneFeeNull ? 4 : 0;
            mailVisibility = emailFeeNull ? 4 : 0;
            // colour of the status text: available or not
            statusColor = statusAvailable ? DynamicUtil.getColorFromResource(mboundView1, 2131624413)
                    : DynamicUtil.getColorFromResource(mboundView1, 2131624411);
        }

        Long numberOfRatings = null;
        boolean numberOfRatingsNull = false;
        // Bit 0x40000 is set above only when the rating object exists, so numberOfRatings is read
        // only from a non-null rating.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (viewModelDoctorPublicProfileDoctorRating != null) {
                // read viewModel.doctorPublicProfile.doctorRating.numberOfRatings
                numberOfRatings = viewModelDoctorPublicProfileDoctorRating.getNumberOfRatings();
            }
            numberOfRatingsNull = numberOfRatings == null;
        }
        String viewModelValueShiftTime = null;
        // The shift time is read only when next-shift details exist (bit 0x40). If they are
        // missing, it is replaced with an empty string further down.
        if ((dirtyFlags & 0x40L) != 0 && viewModel != null) {
            // read viewModel.shiftTime
            viewModelValueShiftTime = viewModel.getShiftTime();
        }
        Integer viewModelDoctorPublicProfileExperienceInYears = null;
        boolean experienceInYearsNull = false;
        // Bit 0x10 means the profile was non-null, so a missing experience value here comes only
        // from the profile itself.
        if ((dirtyFlags & 0x10L) != 0) {
            if (viewModelDoctorPublicProfile != null) {
                // read viewModel.doctorPublicProfile.experienceInYears
                viewModelDoctorPublicProfileExperienceInYears = viewModelDoctorPublicProfile.getExperienceInYears();
            }
            experienceInYearsNull = viewModelDoctorPublicProfileExperienceInYears == null;
        }

        int divider1Visibility = 0;
        int divider2Visibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // a missing phone fee also hides the dividers next to it
            boolean divider1Hidden = videoFeeNull || phoneFeeNull;
            boolean divider2Hidden = emailFeeNull || phoneFeeNull;
            if((dirtyFlags & 0x3L) != 0) {
                if(divider1Hidden) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(divider2Hidden) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            divider2Visibility = divider2Hidden ? 4 : 0;
            divider1Visibility = divider1Hidden ? 4 : 0;
        }

        int divider3Visibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // A missing profile forces the experience to count as missing, which hides divider 3
            // and later blanks the experience text.
            if (viewModelDoctorPublicProfileNull) {
                experienceInYearsNull = true;
            }
            if (viewModelDoctorPublicProfileNextShiftDetailsNull) {
                viewModelValueShiftTime = "";
            }
            // A missing rating object is treated the same as a missing count, so the rating text
            // falls back to "(0)".
            if (viewModelDoctorPublicProfileDoctorRatingNull) {
                numberOfRatingsNull = true;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(experienceInYearsNull) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(numberOfRatingsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Divider 3 follows the experience value alone: invisible when it is missing, visible
            // otherwise.
            divider3Visibility = experienceInYearsNull ? 4 : 0;
        } else {
            // On a pass with neither 0x1 nor 0x2 set, these are reset, and no view is written
            // further down.
            numberOfRatingsNull = false;
            viewModelValueShiftTime = null;
            experienceInYearsNull = false;
        }

        // Bit 0x400 is set only when the count was not treated as missing, so this second read
        // always comes from a non-null rating.
        if ((dirtyFlags & 0x400L) != 0 && viewModelDoctorPublicProfileDoctorRating != null) {
            numberOfRatings = viewModelDoctorPublicProfileDoctorRating.getNumberOfRatings();
        }
        String experienceText = null;
        if ((dirtyFlags & 0x100L) != 0) {
            // The profile's experience is re-read here. For example, 7 gives "7 yrs of Exp".
            experienceText = String.format("%s yrs of Exp", viewModelDoctorPublicProfile != null
                    ? viewModelDoctorPublicProfile.getExperienceInYears() : viewModelDoctorPublicProfileExperienceInYears);
        }
        String javaLangStringFormatDoctorRatingGetNumberOfRatings00 = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // This overrides any formatted text, so a missing profile or experience shows an empty
            // string instead.
            if (experienceInYearsNull) {
                experienceText = "";
            }
            // The count is wrapped in parentheses. For example, 12 gives "(12)", and a missing
            // rating or count gives "(0)".
            javaLangStringFormatDoctorRatingGetNumberOfRatings00 = String.format("(%s)", numberOfRatingsNull ? "0" : numberOfRatings);
        } else {
            experienceText = null;
        }

        // Every view write happens here, together and under the same 0x3 test, so a pass without
        // those bits leaves the screen unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.aDoctorProfileDivider1.setVisibility(divider1Visibility);
            this.aDoctorProfileDivider2.setVisibility(divider2Visibility);
            this.aDoctorProfileDivider3.setVisibility(divider3Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.aDoctorProfileTextExperience, experienceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.aDoctorProfileTextGender, genderText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.aDoctorProfileTextLanguages, languages);
            this.aDoctorProfileTextMediumMail.setVisibility(mailVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.aDoctorProfileTextMediumMail, chatText);
            this.aDoctorProfileTextMediumPhone.setVisibility(phoneVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.aDoctorProfileTextMediumPhone, phoneText);
            this.aDoctorProfileTextMediumVideo.setVisibility(videoVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.aDoctorProfileTextMediumVideo, videoText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.aDoctorProfileTextName, viewModelDoctorPublicProfileName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.aDoctorProfileTextQualifications, viewModelDoctorQualificatons);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.aDoctorProfileTextRating, javaLangStringFormatDoctorRatingGetNumberOfRatings00);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.aDoctorProfileTextSpeciality, viewModelValueSpecialities);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.aDoctorShiftDetails, viewModelValueShiftTime);
            this.mboundView1.setTextColor(statusColor);
        }
    }
    public static ActivityDoctorProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The process-wide default binding component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDoctorProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent, attaching it only if
        // attachToRoot is true, and returns this binding type.
        return DataBindingUtil.<ActivityDoctorProfileBinding>inflate(inflater, R.layout.activity_doctor_profile, root, attachToRoot, bindingComponent);
    }
    public static ActivityDoctorProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDoctorProfileBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, and bind then checks its root
        // tag.
        return bind(inflater.inflate(R.layout.activity_doctor_profile, null, false), bindingComponent);
    }
    public static ActivityDoctorProfileBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDoctorProfileBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this exact layout tag. A view with a different or null tag
        // makes bind throw before any binding is built.
        if (!"layout/activity_doctor_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first full rebind through
        // invalidateAll.
        return new ActivityDoctorProfileBinding(bindingComponent, view);
    }
}
