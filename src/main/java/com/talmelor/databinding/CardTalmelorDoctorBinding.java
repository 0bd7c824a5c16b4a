/*
 * Binds a doctor card layout to a doctor item view model. It finds the card's views once, then on
 * each rebind copies into them the view model's names, languages, qualifications and specialities,
 * plus rating count, gender, experience, queue size and shift availability taken from the doctor's
 * public profile. Setting the view model, calling invalidateAll, or a change notification from the
 * observed circle background drawable each set a bit in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views they cover. The
 * bind overloads build the binding directly, and the inflate overloads go through DataBindingUtil
 * or bind.
 */
package com.talmelor.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talmelor.base.core.binding.BindableDrawable;
import com.talmelor.base.core.util.StringUtils;
import com.talmelor.base.core.util.WordUtils;
import com.talmelor.model.DoctorPublicProfile;
import com.talmelor.model.DoctorRating;
import com.talmelor.model.DoctorShiftDetails;
import com.talmelor.model.DoctorStatus;
import com.talmelor.model.Gender;

public class CardTalmelorDoctorBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots (14 to 18) in the
     * array built by mapBindings, so those views are located by id rather than by a layout tag.
     */
    private static final android.util.SparseIntArray viewIdIndexes;

    static {
        // view ids without bindings, mapped to their index in the bindings array
        viewIdIndexes = new android.util.SparseIntArray();
        viewIdIndexes.put(2131755362, 14);
        viewIdIndexes.put(2131755364, 15);
        viewIdIndexes.put(2131755365, 16);
        viewIdIndexes.put(2131755373, 17);
        viewIdIndexes.put(2131755375, 18);
    }

    /**
     * Private view fields are written only by executeBindings; the public final fields are exposed
     * so callers can reach the card's views directly.
     */
    private final android.widget.ImageView circleBackground;
    public final android.widget.TextView cTalmelorDoctorAvailability;
    public final com.mikepenz.materialdrawer.view.BezelImageView cTalmelorDoctorAvatar;
    public final com.mikepenz.materialdrawer.view.BezelImageView cTalmelorDoctorAvatarImage;
    public final android.widget.TextView cTalmelorDoctorCircle;
    public final android.widget.Button cTalmelorDoctorConsultNowButton;
    public final android.widget.LinearLayout cTalmelorDoctorConsultNowLayout;
    public final android.support.percent.PercentRelativeLayout cTalmelorDoctorDetailsContainer;
    public final android.widget.TextView cTalmelorDoctorExpGender;
    public final android.widget.TextView cTalmelorDoctorLanguages;
    public final android.widget.TextView cTalmelorDoctorName;
    public final android.widget.TextView cTalmelorDoctorNumberOfRating;
    public final android.widget.TextView cTalmelorDoctorQualification;
    public final android.widget.TextView cTalmelorDoctorQueue;
    public final android.widget.RatingBar cTalmelorDoctorRating;
    public final android.widget.TextView cTalmelorDoctorSpecialities;
    private final android.support.v7.widget.CardView cardContainer;
    private final android.widget.TextView queueLabel;
    private final com.mikepenz.materialdrawer.view.BezelImageView avatarPlaceholder;
    /**
     * Created on the first bind that has a view model and then reused; each pass re-points it at
     * the current view model instead of allocating a new listener.
     */
    private OnClickListenerImpl clickListener;
    private com.talmelor.core.viewmodel.TalmelorDoctorItemViewModelFactory.TalmelorDoctorItemViewModel viewModel;
    /**
     * Guarded by this object's monitor. It starts with every bit set, and the constructor's call
     * to invalidateAll replaces that with 0x4. Bit 0x1 means the circle background drawable
     * changed, 0x2 means a new view model was set, and 0x4 means a full rebind.
     */
    private long dirtyFlags = -1;

    public CardTalmelorDoctorBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument tells the base class there is one observable local field, the circle
        // background drawable, which is tracked as field 0.
        super(bindingComponent, root, 1);
        // Collects the layout's 19 views into one array. Views with binding expressions are found
        // by their layout tags and the rest through viewIdIndexes, so the indices read below must
        // match the card_talmelor_doctor layout.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, viewIdIndexes);
        this.cTalmelorDoctorAvailability = (android.widget.TextView) bindings[8];
        // Each bound view's lookup tag is cleared once it has been mapped; the views found by id
        // (slots 14 to 18) are left untouched.
        this.cTalmelorDoctorAvailability.setTag(null);
        this.cTalmelorDoctorAvatar = (com.mikepenz.materialdrawer.view.BezelImageView) bindings[16];
        this.cTalmelorDoctorAvatarImage = (com.mikepenz.materialdrawer.view.BezelImageView) bindings[15];
        this.cTalmelorDoctorCircle = (android.widget.TextView) bindings[2];
        this.cTalmelorDoctorCircle.setTag(null);
        this.cTalmelorDoctorConsultNowButton = (android.widget.Button) bindings[18];
        this.cTalmelorDoctorConsultNowLayout = (android.widget.LinearLayout) bindings[11];
        this.cTalmelorDoctorConsultNowLayout.setTag(null);
        this.cTalmelorDoctorDetailsContainer = (android.support.percent.PercentRelativeLayout) bindings[14];
        this.cTalmelorDoctorExpGender = (android.widget.TextView) bindings[9];
        this.cTalmelorDoctorExpGender.setTag(null);
        this.cTalmelorDoctorLanguages = (android.widget.TextView) bindings[7];
        this.cTalmelorDoctorLanguages.setTag(null);
        this.cTalmelorDoctorName = (android.widget.TextView) bindings[4];
        this.cTalmelorDoctorName.setTag(null);
        this.cTalmelorDoctorNumberOfRating = (android.widget.TextView) bindings[10];
        this.cTalmelorDoctorNumberOfRating.setTag(null);
        this.cTalmelorDoctorQualification = (android.widget.TextView) bindings[5];
        this.cTalmelorDoctorQualification.setTag(null);
        this.cTalmelorDoctorQueue = (android.widget.TextView) bindings[12];
        this.cTalmelorDoctorQueue.setTag(null);
        this.cTalmelorDoctorRating = (android.widget.RatingBar) bindings[17];
        this.cTalmelorDoctorSpecialities = (android.widget.TextView) bindings[6];
        this.cTalmelorDoctorSpecialities.setTag(null);
        this.cardContainer = (android.support.v7.widget.CardView) bindings[0];
        this.cardContainer.setTag(null);
        this.circleBackground = (android.widget.ImageView) bindings[1];
        this.circleBackground.setTag(null);
        this.queueLabel = (android.widget.TextView) bindings[13];
        this.queueLabel.setTag(null);
        this.avatarPlaceholder = (com.mikepenz.materialdrawer.view.BezelImageView) bindings[3];
        this.avatarPlaceholder.setTag(null);
        // The root keeps a reference to this binding before the first bind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone falls inside both the 0x6 and 0x7 masks
            // tested in executeBindings, so the next pass refreshes every view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including 0x1 from a drawable change that has not been bound yet.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 26 is handled, by routing it to setViewModel; any other id returns
            // false so the caller knows the variable was not applied.
            case 26:
                setViewModel((com.talmelor.core.viewmodel.TalmelorDoctorItemViewModelFactory.TalmelorDoctorItemViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.talmelor.core.viewmodel.TalmelorDoctorItemViewModelFactory.TalmelorDoctorItemViewModel viewModel) {
        // The field is written outside the lock; only the flag update is synchronized, and the new
        // value is read when the scheduled pass runs.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding under the same id 26 that setVariable accepts, then
        // schedules a rebind.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public com.talmelor.core.viewmodel.TalmelorDoctorItemViewModelFactory.TalmelorDoctorItemViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the circle background drawable registered in executeBindings; no other
        // local field exists, so any other id returns false.
        switch (localFieldId) {
            case 0:
                return markFieldDirty(fieldId);
        }
        return false;
    }

    private boolean markFieldDirty(int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the drawable dirty and returns true to request a rebind;
            // notifications for other field ids are ignored.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and is picked up by a later pass rather than lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.talmelor.core.viewmodel.TalmelorDoctorItemViewModelFactory.TalmelorDoctorItemViewModel viewModel = this.viewModel;
        BindableDrawable circleViewBackground = null;
        boolean experienceNull = false;
        String shiftTime = null;
        DoctorRating doctorRating = null;
        boolean genderNull = false;
        int doctorCircleTextColor = 0;
        boolean queueCountZero = false;
        String queueText = null;
        Gender gender = null;
        OnClickListenerImpl consultDoctorListener = null;
        boolean numberOfRatingsNull = false;
        int circleVisibility = 0;
        boolean profileNull = false;
        String queueCountStringValueOf = null;
        int avatarPlaceholderColor = 0;
        String doctorCircleName = null;
        String genderCapitalized = null;
        String doctorName = null;
        boolean patientQueueNull = false;
        boolean ratingNull = false;
        String doctorQualification = null;
        DoctorPublicProfile viewModelGetDoctorPublicProfile = null;
        String languages = null;
        boolean shiftDetailsNull = false;
        Integer patientQueue = null;
        boolean queueCountEmpty = false;
        String specialities = null;

        // Entered for any of the three input bits. Even a drawable-only change (0x1) re-reads the
        // drawable, so the circle background is refreshed without touching the text views.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.bindableDrawableCircleBg
                circleViewBackground = viewModel.bindableDrawableCircleBg;
            }
            // Moves the change listener to the current drawable, or drops it when the view model
            // or its drawable is null, so later notifications reach onFieldChange as local field
            // 0.
            updateRegistration(0, circleViewBackground);

            // Entered only for a new view model or a full rebind. A 0x1-only pass skips everything
            // here, and the 0x6-gated setters further down leave those views as they are.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.languages
                    languages = viewModel.getLanguages();
                    // read viewModel.doctorPublicProfile
                    viewModelGetDoctorPublicProfile = viewModel.getDoctorPublicProfile();
                    // read viewModel.doctorCircleTextColor
                    doctorCircleTextColor = viewModel.doctorCircleTextColor;

                    // The listener is created lazily and then kept. setValue returns null for a
                    // null view model, and the layout then gets no click listener.
                    if (clickListener == null) {
                        clickListener = new OnClickListenerImpl();
                    }
                    consultDoctorListener = clickListener.setValue(viewModel);
                    // read viewModel.specialities
                    specialities = viewModel.getSpecialities();
                    // read viewModel.doctorCircleName
                    doctorCircleName = viewModel.doctorCircleName;
                    // read viewModel.doctorName
                    doctorName = viewModel.doctorName;
                    // read viewModel.doctorQualificatons
                    doctorQualification = viewModel.getDoctorQualifications();
                }
                DoctorShiftDetails doctorShiftDetails = null;
                if (viewModelGetDoctorPublicProfile != null) {
                    // read viewModel.doctorPublicProfile.doctorRating
                    doctorRating = viewModelGetDoctorPublicProfile.getDoctorRating();
                    // read viewModel.doctorPublicProfile.nextShiftDetails
                    doctorShiftDetails = viewModelGetDoctorPublicProfile.getNextShiftDetails();
                    // read viewModel.doctorPublicProfile.gender
                    gender = viewModelGetDoctorPublicProfile.getGender();
                    // read viewModel.doctorPublicProfile.patientQueue
                    patientQueue = viewModelGetDoctorPublicProfile.getPatientQueue();
                }
                // read viewModel.doctorPublicProfile == null
                profileNull = viewModelGetDoctorPublicProfile == null;
                // read StringUtils.isBlank(viewModel.doctorCircleName)
                boolean circleNameBlank = StringUtils.isBlank(doctorCircleName);
                // Flags set from here on exist only in the local copy. Each records which side of
                // a null or boolean test was taken, so later reads in this pass run only on that
                // side. The repeated 0x6 test is always true inside this block because bits are
                // only ever added to the local copy.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (profileNull) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (circleNameBlank) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                ratingNull = doctorRating == null;
                shiftDetailsNull = doctorShiftDetails == null;
                // This calls the Object overload, so a null queue yields the text "null" and a
                // queue of 3 yields "3". Whether the queue is null is tracked separately in
                // patientQueueNull.
                queueCountStringValueOf = String.valueOf(patientQueue);
                patientQueueNull = patientQueue == null;
                // A blank circle name hides the circle label entirely with GONE, not INVISIBLE, so
                // it takes no space in the layout.
                circleVisibility = circleNameBlank ? View.GONE : View.VISIBLE;

                if ((dirtyFlags & 0x6L) != 0) {
                    if (ratingNull) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (shiftDetailsNull) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (patientQueueNull) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }

                // With no shift details the status stays null, and the card is then treated as not
                // available.
                DoctorStatus status;
                if (doctorShiftDetails != null) {
                    status = doctorShiftDetails.getStatus();
                } else {
                    status = null;
                }
                // The gender's enum constant name, for example the name of a constant such as
                // MALE, is what gets passed to WordUtils.capitalizeFully.
                String genderName = gender != null ? gender.name() : null;
                queueCountEmpty = StringUtils.isEmpty(queueCountStringValueOf);
                genderCapitalized = WordUtils.capitalizeFully(genderName);

                if ((dirtyFlags & 0x6L) != 0) {
                    if (queueCountEmpty) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }

                // read DoctorStatus.AVAILABLE.equals(viewModel.doctorPublicProfile.nextShiftDetails.status)
                boolean available;
                // Calls equals on the possibly non-null status instead of on the constant, so a
                // null status is handled by the else branch.
                if (status != null) {
                    available = status.equals(DoctorStatus.AVAILABLE);
                } else {
                    available = false;
                }

                if ((dirtyFlags & 0x6L) != 0) {
                    if (available) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // Picks one of two color resources for the avatar placeholder according to
                // availability. The color is resolved through that view and later wrapped in a
                // drawable.
                avatarPlaceholderColor = available ? DynamicUtil.getColorFromResource(avatarPlaceholder, 2131624413)
                        : DynamicUtil.getColorFromResource(avatarPlaceholder, 2131624411);
            }
        }

        Long numberOfRatings;
        // 0x80000 is set only when this pass found a non-null rating, so the rating count is read
        // only in that case; otherwise numberOfRatingsNull is forced to true further down.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (doctorRating != null) {
                // read viewModel.doctorPublicProfile.doctorRating.numberOfRatings
                numberOfRatings = doctorRating.getNumberOfRatings();
            } else {
                numberOfRatings = null;
            }
            numberOfRatingsNull = numberOfRatings == null;
        } else {
            numberOfRatings = null;
        }
        // The shift time is read only when shift details exist (0x200). Otherwise availability
        // falls back to an empty string below.
        if ((dirtyFlags & 0x200L) != 0 && viewModel != null) {
            // read viewModel.shiftTime
            shiftTime = viewModel.getShiftTime();
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            genderNull = gender == null;
        }
        // 0x8000000 is set only when patientQueue was non-null in this pass, so this unboxing
        // never meets null.
        if ((dirtyFlags & 0x8000000L) != 0) {
            queueCountZero = patientQueue.intValue() == 0;
        }
        Integer experienceInYears;
        // 0x80 marks a non-null profile. Without it, experienceNull is forced to true further down
        // instead of being read here.
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModelGetDoctorPublicProfile != null) {
                // read viewModel.doctorPublicProfile.experienceInYears
                experienceInYears = viewModelGetDoctorPublicProfile.getExperienceInYears();
            } else {
                experienceInYears = null;
            }
            experienceNull = experienceInYears == null;
        } else {
            experienceInYears = null;
        }

        int queueLabelVisibility;
        // The queue label is hidden with INVISIBLE, keeping its space, when the queue is null or
        // its text is empty. A queue of 0 still counts as present here, so the label stays visible
        // but shows only spaces.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean queueCountMissing;
            if (queueCountEmpty) {
                queueCountMissing = true;
            } else {
                queueCountMissing = patientQueueNull;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (queueCountMissing) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            queueLabelVisibility = queueCountMissing ? View.INVISIBLE : View.VISIBLE;
        } else {
            queueLabelVisibility = 0;
        }

        int expGenderVisibility = 0;
        String availability = null;
        String queueLabelText = null;
        // Folds the missing-parent cases into the leaf flags. A null profile implies no experience
        // and no gender, a null rating implies no rating count, and a null queue is shown the same
        // way as a zero queue.
        if ((dirtyFlags & 0x6L) != 0) {
            if (profileNull) {
                experienceNull = true;
            }
            availability = shiftDetailsNull ? "" : shiftTime;
            if (ratingNull) {
                numberOfRatingsNull = true;
            }
            if (profileNull) {
                genderNull = true;
            }
            if (patientQueueNull) {
                queueCountZero = true;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (experienceNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (numberOfRatingsNull) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (genderNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (queueCountZero) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x20000L;
                }
            }
            expGenderVisibility = genderNull ? View.INVISIBLE : View.VISIBLE;
            // For example, a queue of 3 shows "3" followed by the label " in queue". A queue of 0
            // or null shows a single space followed by six spaces, so the row keeps its width
            // without showing a number.
            queueLabelText = queueCountZero ? "      " : " in queue";
        }

        // 0x2000 means the rating and its count were both non-null, so this read restores the
        // count used in the "(n)" text below.
        if ((dirtyFlags & 0x2000L) != 0 && doctorRating != null) {
            numberOfRatings = doctorRating.getNumberOfRatings();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            queueText = queueCountZero ? " " : queueCountStringValueOf;
        }
        // Built only when experience is known (0x800). For example, 8 years gives "8 yrs of Exp";
        // otherwise the text is null and an empty string is shown after the separator.
        String experienceText = (dirtyFlags & 0x800L) != 0
                ? String.format("%s yrs of Exp",
                viewModelGetDoctorPublicProfile != null ? viewModelGetDoctorPublicProfile.getExperienceInYears() : experienceInYears) : null;
        String expGenderText = null;
        String numberOfRatingsText = null;
        if ((dirtyFlags & 0x6L) != 0) {
            // Missing rating data shows as "(0)" and a count of 12 as "(12)". The
            // gender/experience line is, for example, the capitalized gender name, then " | ",
            // then "8 yrs of Exp".
            Object ratingCount = numberOfRatingsNull ? "0" : numberOfRatings;
            expGenderText = String.format("%s | %s", genderCapitalized, experienceNull ? "" : experienceText);
            numberOfRatingsText = String.format("(%s)", ratingCount);
        }

        // All views except the circle background are written only on a new view model or a full
        // rebind, using values computed above. On a drawable-only pass those locals keep their
        // defaults and are not applied.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.cTalmelorDoctorAvailability, availability);
            TextViewBindingAdapter.setText(this.cTalmelorDoctorCircle, doctorCircleName);
            this.cTalmelorDoctorCircle.setTextColor(doctorCircleTextColor);
            this.cTalmelorDoctorCircle.setVisibility(circleVisibility);
            this.cTalmelorDoctorConsultNowLayout.setOnClickListener(consultDoctorListener);
            TextViewBindingAdapter.setText(this.cTalmelorDoctorExpGender, expGenderText);
            this.cTalmelorDoctorExpGender.setVisibility(expGenderVisibility);
            TextViewBindingAdapter.setText(this.cTalmelorDoctorLanguages, languages);
            TextViewBindingAdapter.setText(this.cTalmelorDoctorName, doctorName);
            TextViewBindingAdapter.setText(this.cTalmelorDoctorNumberOfRating, numberOfRatingsText);
            TextViewBindingAdapter.setText(this.cTalmelorDoctorQualification, doctorQualification);
            TextViewBindingAdapter.setText(this.cTalmelorDoctorQueue, queueText);
            TextViewBindingAdapter.setText(this.cTalmelorDoctorSpecialities, specialities);
            TextViewBindingAdapter.setText(this.queueLabel, queueLabelText);
            this.queueLabel.setVisibility(queueLabelVisibility);
            // The availability color becomes a plain color drawable for the placeholder: one color
            // when the doctor's next shift status is AVAILABLE and the other color in every other
            // case.
            ImageViewBindingAdapter.setImageDrawable(this.avatarPlaceholder, Converters.convertColorToDrawable(avatarPlaceholderColor));
        }
        // The circle background is the only view refreshed for the 0x1 bit, and it uses the
        // project's own Converters.bindDrawable rather than the framework adapter of the same
        // class name.
        if ((dirtyFlags & 0x7L) != 0) {
            com.talmelor.base.core.binding.Converters.bindDrawable(this.circleBackground, circleViewBackground);
        }
    }

    /**
     * Uses the default binding component; the overload below inflates through DataBindingUtil,
     * which can attach the view to root.
     */
    public static CardTalmelorDoctorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CardTalmelorDoctorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CardTalmelorDoctorBinding>inflate(inflater, com.talmelor.R.layout.card_talmelor_doctor, root, attachToRoot, bindingComponent);
    }

    public static CardTalmelorDoctorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, which means without parent layout params, then binds the new view
     * directly.
     */
    public static CardTalmelorDoctorBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.talmelor.R.layout.card_talmelor_doctor, null, false), bindingComponent);
    }

    public static CardTalmelorDoctorBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CardTalmelorDoctorBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, so a view from any other layout is rejected
        // before any views are mapped.
        if (!"layout/card_talmelor_doctor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CardTalmelorDoctorBinding(bindingComponent, view);
    }

    /**
     * A single instance is shared across passes and forwards clicks on the consult layout to
     * whichever view model was last given to setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.talmelor.core.viewmodel.TalmelorDoctorItemViewModelFactory.TalmelorDoctorItemViewModel value;

        /**
         * Returning null for a null view model lets executeBindings pass null to
         * setOnClickListener, so the layout is not left with a listener whose target is null.
         */
        public OnClickListenerImpl setValue(com.talmelor.core.viewmodel.TalmelorDoctorItemViewModelFactory.TalmelorDoctorItemViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the view model's consultDoctor method.
            value.consultDoctor(arg0);
        }
    }
}
