/*
 * Binds one doctor list item to a TalmelorDoctorItemViewModel. It looks up the item's views once
 * and tracks what changed in a bit mask of dirty flags. Setting the view model, calling
 * invalidateAll, or a change on the model's circle-background drawable each sets a flag and asks
 * for a rebind. executeBindings then takes and clears the flags under the lock, derives texts,
 * colors and visibilities from the doctor's public profile, and pushes them to the views. The
 * static inflate and bind methods create instances for the item_virtual_doctor layout.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.percent.PercentRelativeLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.talmelor.R;
import com.talmelor.base.core.binding.BindableDrawable;
import com.talmelor.base.core.util.StringUtils;
import com.talmelor.base.core.util.WordUtils;
import com.talmelor.core.viewmodel.TalmelorDoctorItemViewModelFactory;
import com.talmelor.model.DoctorPublicProfile;
import com.talmelor.model.DoctorRating;
import com.talmelor.model.DoctorShiftDetails;
import com.talmelor.model.DoctorStatus;
import com.talmelor.model.Gender;
import com.mikepenz.materialdrawer.view.BezelImageView;

public class ItemVirtualDoctorBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to their slots in the bindings array filled by mapBindings, so the views at
     * indices 14 to 18 can be found by id; the remaining slots used in the constructor come from
     * the layout itself.
     */
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.c_talmelor_doctor_details_container, 14);
        viewIndexMap.put(R.id.c_talmelor_doctor_avatar_image, 15);
        viewIndexMap.put(R.id.c_talmelor_doctor_avatar, 16);
        viewIndexMap.put(R.id.c_talmelor_doctor_rating, 17);
        viewIndexMap.put(R.id.c_talmelor_doctor_consult_now_button, 18);
    }

    public final TextView cTalmelorDoctorAvailability;
    public final BezelImageView cTalmelorDoctorAvatar;
    public final BezelImageView cTalmelorDoctorAvatarImage;
    public final TextView cTalmelorDoctorCircle;
    public final Button cTalmelorDoctorConsultNowButton;
    public final LinearLayout cTalmelorDoctorConsultNowLayout;
    public final PercentRelativeLayout cTalmelorDoctorDetailsContainer;
    public final TextView cTalmelorDoctorExpGender;
    public final TextView cTalmelorDoctorLanguages;
    public final TextView cTalmelorDoctorName;
    public final TextView cTalmelorDoctorNumberOfRating;
    public final TextView cTalmelorDoctorQualification;
    public final TextView cTalmelorDoctorQueue;
    public final RatingBar cTalmelorDoctorRating;
    public final TextView cTalmelorDoctorSpecialities;
    private final ImageView circleBackground;
    private final FrameLayout frameContainer;
    private final TextView inQueueText;
    /**
     * Current item model; when null, the profile-derived values all take their missing-data
     * branches in executeBindings.
     */
    private TalmelorDoctorItemViewModelFactory.TalmelorDoctorItemViewModel viewModel;
    /**
     * Created on the first rebind with a non-null view model, then reused with only its target
     * switched to the latest model.
     */
    private ItemVirtualDoctorBinding$OnClickListenerImpl clickListener;
    private final BezelImageView availabilityAvatar;
    /**
     * Pending-change bits: 0x1, 0x2 and 0x4 are raised from outside, while executeBindings ORs
     * higher bits into its local copy to record which way each null or status check went. It
     * starts at all ones, but the constructor's invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1L;

    /**
     * Wires up the nineteen views of an inflated item and schedules the first full bind; the 1
     * passed to super reserves one observable slot, used as local field 0 for the
     * circle-background drawable.
     */
    public ItemVirtualDoctorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, includedLayouts, viewIndexMap);
        this.cTalmelorDoctorAvailability = (android.widget.TextView) bindings[8];
        // Clearing the tag frees it once the view has been looked up; the same is done for every
        // view reached without an id mapping, while the views at indices 14 to 18 keep their tags.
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
        this.frameContainer = (android.widget.FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.circleBackground = (android.widget.ImageView) bindings[1];
        this.circleBackground.setTag(null);
        this.inQueueText = (android.widget.TextView) bindings[13];
        this.inQueueText.setTag(null);
        this.availabilityAvatar = (com.mikepenz.materialdrawer.view.BezelImageView) bindings[3];
        this.availabilityAvatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Replaces every pending bit with 0x4, which makes the next executeBindings recompute and
     * rewrite all views, then schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    /**
     * True from construction or any change until executeBindings has run and cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Only variable id 26, the view model, is accepted; any other id leaves the binding untouched
     * and returns false. A non-model value for id 26 fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                case 26 :
                    setViewModel((TalmelorDoctorItemViewModelFactory.TalmelorDoctorItemViewModel) variable);
                    break;
                default :
                    variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the model, marks 0x2 so every model-derived value is redone, and announces property
     * 26 to observers of this binding. The views change only when the scheduled executeBindings
     * runs, not during this call.
     */
    public void setViewModel(TalmelorDoctorItemViewModelFactory.TalmelorDoctorItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public TalmelorDoctorItemViewModelFactory.TalmelorDoctorItemViewModel getViewModel() {
        return viewModel;
    }
    /**
     * Called when an observable registered through updateRegistration reports a change; local
     * field 0 is the circle-background drawable, and any other slot is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBindableDrawableCircleBg(fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks 0x1 and returns true, which tells the base class a rebind is needed;
     * other field ids of the drawable return false and cause no work.
     */
    private boolean onChangeBindableDrawableCircleBg(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Works in two phases. First it reads the model and records each null or status outcome as an
     * extra bit in the local copy of the flags. Later blocks test those bits, so a value is read
     * only once its source is known to be non-null. Model-bound views are written only for 0x2 or
     * 0x4, while the circle background is rewritten for any of the three outside bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the same lock the setters use means a change
        // arriving while this method runs leaves fresh bits pending for another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TalmelorDoctorItemViewModelFactory.TalmelorDoctorItemViewModel viewModel = this.viewModel;
        BindableDrawable viewModelBindableDrawableCircleBg = null;
        DoctorPublicProfile doctorPublicProfile = null;
        DoctorRating doctorRating = null;
        DoctorShiftDetails nextShiftDetails = null;
        DoctorStatus nextShiftStatus = null;
        Gender doctorPublicProfileGender = null;
        Integer patientQueue = null;
        Integer experienceInYears = null;
        Long numberOfRatings = null;
        ItemVirtualDoctorBinding$OnClickListenerImpl consultClickListener = null;
        String viewModelLanguages = null;
        String viewModelDoctorSpecialities = null;
        String viewModelDoctorCircleName = null;
        String viewModelDoctorName = null;
        String viewModelDoctorQualificatons = null;
        String shiftTime = null;
        String genderName = null;
        String capitalizedGender = null;
        String patientQueueText = null;
        String queueText = null;
        String availabilityText = null;
        String inQueueLabel = null;
        String experienceText = null;
        String expGenderText = null;
        String numberOfRatingsText = null;
        int viewModelDoctorCircleTextColor = 0;
        int doctorCircleVisibility = 0;
        int availabilityColor = 0;
        int inQueueVisibility = 0;
        int expGenderVisibility = 0;
        boolean profileNull = false;
        boolean ratingNull = false;
        boolean nextShiftNull = false;
        boolean patientQueueNull = false;
        boolean patientQueueTextEmpty = false;
        boolean available = false;
        boolean ratingCountMissing = false;
        boolean genderMissing = false;
        boolean queueEmptyOrZero = false;
        boolean experienceMissing = false;

        // 0x1: circle background drawable changed, 0x2: view model changed, 0x4: full rebind
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelBindableDrawableCircleBg = viewModel.bindableDrawableCircleBg;
            }
            // Re-registers observation slot 0 on the current drawable, or clears it when that is
            // null, so replacing the view model moves the change listener to the new model's
            // drawable.
            updateRegistration(0, viewModelBindableDrawableCircleBg);

            // Runs only when the model changed or a full rebind was asked for; a lone drawable
            // change (0x1) skips it and leaves the text views untouched.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelLanguages = viewModel.getLanguages();
                    doctorPublicProfile = viewModel.getDoctorPublicProfile();
                    viewModelDoctorCircleTextColor = viewModel.doctorCircleTextColor;
                    // Reuses the cached listener and points it at this model; with a null model
                    // this line is skipped, consultClickListener stays null, and the consult
                    // layout loses its click handler when the views are written.
                    consultClickListener = ((clickListener == null) ? (clickListener = new ItemVirtualDoctorBinding$OnClickListenerImpl()) : clickListener).setValue(viewModel);
                    viewModelDoctorSpecialities = viewModel.getSpecialities();
                    viewModelDoctorCircleName = viewModel.doctorCircleName;
                    viewModelDoctorName = viewModel.doctorName;
                    viewModelDoctorQualificatons = viewModel.getDoctorQualifications();
                }

                if (doctorPublicProfile != null) {
                    doctorRating = doctorPublicProfile.getDoctorRating();
                    nextShiftDetails = doctorPublicProfile.getNextShiftDetails();
                    doctorPublicProfileGender = doctorPublicProfile.getGender();
                    patientQueue = doctorPublicProfile.getPatientQueue();
                }

                // Each null check is mirrored into a pair of bits, for example a null profile sets
                // 0x100 and 0x400000 and a present one sets 0x80 and 0x200000. The later blocks
                // key off these bits, so they must be set before those blocks run.
                profileNull = doctorPublicProfile == null;
                boolean circleNameBlank = StringUtils.isBlank(viewModelDoctorCircleName);
                if((dirtyFlags & 0x6L) != 0) {
                    if(profileNull) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400000L;
                    } else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(circleNameBlank) {
                            dirtyFlags |= 0x10000L;
                    } else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                ratingNull = doctorRating == null;
                nextShiftNull = nextShiftDetails == null;
                // String.valueOf on a null Integer yields the text "null" rather than an empty
                // string, so a missing queue is caught by patientQueueNull rather than by the
                // text.
                patientQueueText = String.valueOf(patientQueue);
                patientQueueNull = patientQueue == null;
                // A blank circle name uses GONE, so the circle label takes no space in the layout.
                doctorCircleVisibility = circleNameBlank ? View.GONE : View.VISIBLE;
                if((dirtyFlags & 0x6L) != 0) {
                    if(ratingNull) {
                            dirtyFlags |= 0x100000L;
                    } else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(nextShiftNull) {
                            dirtyFlags |= 0x400L;
                    } else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(patientQueueNull) {
                            dirtyFlags |= 0x10000000L;
                    } else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                if (nextShiftDetails != null) {
                    nextShiftStatus = nextShiftDetails.getStatus();
                }
                if (doctorPublicProfileGender != null) {
                    genderName = doctorPublicProfileGender.name();
                }
                patientQueueTextEmpty = StringUtils.isEmpty(patientQueueText);
                capitalizedGender = WordUtils.capitalizeFully(genderName);
                if((dirtyFlags & 0x6L) != 0) {
                    if(patientQueueTextEmpty) {
                            dirtyFlags |= 0x1000000L;
                    } else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // available stays false when there is no next shift or no status, so every doctor
                // whose next shift is not AVAILABLE gets the second color.
                if(nextShiftStatus != null) {
                    available = nextShiftStatus.equals(DoctorStatus.AVAILABLE);
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(available) {
                            dirtyFlags |= 0x4000000L;
                    } else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // Picks one of two color resources through the availability avatar, depending on
                // availability; the color becomes a drawable only when the views are written.
                availabilityColor = available ? DynamicUtil.getColorFromResource(this.availabilityAvatar, 2131624413)
                        : DynamicUtil.getColorFromResource(this.availabilityAvatar, 2131624411);
            }
        }

        // The rating count is read only when a rating exists (bit 0x80000); a rating whose count
        // is null still counts as missing.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (doctorRating != null) {
                numberOfRatings = doctorRating.getNumberOfRatings();
            }
            ratingCountMissing = numberOfRatings == null;
        }
        // The shift time is fetched only when a next shift exists; otherwise availabilityText is
        // forced to an empty string below.
        if ((dirtyFlags & 0x200L) != 0 && viewModel != null) {
            shiftTime = viewModel.getShiftTime();
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            genderMissing = doctorPublicProfileGender == null;
        }
        // Unboxing cannot meet a null here because 0x8000000 is set only when patientQueue is
        // non-null; a queue of 0 is then treated like no queue.
        if ((dirtyFlags & 0x8000000L) != 0) {
            queueEmptyOrZero = patientQueue.intValue() == 0;
        }
        // Experience is read only when a profile exists; a profile without an experience value
        // still marks experienceMissing.
        if ((dirtyFlags & 0x80L) != 0) {
            if (doctorPublicProfile != null) {
                experienceInYears = doctorPublicProfile.getExperienceInYears();
            }
            experienceMissing = experienceInYears == null;
        }

        // The in-queue label is made INVISIBLE, keeping its space, when the queue is null or its
        // text is reported empty; a queue of 0 only has its texts blanked.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean hideInQueue = patientQueueTextEmpty || patientQueueNull;
            if((dirtyFlags & 0x6L) != 0) {
                if(hideInQueue) {
                        dirtyFlags |= 0x40000000L;
                } else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            inQueueVisibility = hideInQueue ? View.INVISIBLE : View.VISIBLE;
        }

        // Null parents force their dependent outcomes. No profile means experience and gender
        // count as missing, no rating means the count is missing, and no queue means the queue
        // counts as zero. The branch bits are then recorded from these final outcomes.
        if ((dirtyFlags & 0x6L) != 0) {
            if (profileNull) {
                experienceMissing = true;
            }
            availabilityText = nextShiftNull ? "" : shiftTime;
            if (ratingNull) {
                ratingCountMissing = true;
            }
            if (profileNull) {
                genderMissing = true;
            }
            if (patientQueueNull) {
                queueEmptyOrZero = true;
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(experienceMissing) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(ratingCountMissing) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(genderMissing) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(queueEmptyOrZero) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x20000L;
                }
            }
            // A missing gender hides the whole experience-and-gender line, even when experience is
            // known.
            expGenderVisibility = genderMissing ? View.INVISIBLE : View.VISIBLE;
            // Example: a queue of 3 gives queueText "3" and the label " in queue"; a queue of 0 or
            // none gives one space and six spaces, so both views keep text but show nothing
            // readable.
            inQueueLabel = queueEmptyOrZero ? "      " : " in queue";
        }

        // Re-reads the count for a present rating; a missing count is already replaced by "0"
        // through ratingCountMissing.
        if ((dirtyFlags & 0x2000L) != 0 && doctorRating != null) {
            numberOfRatings = doctorRating.getNumberOfRatings();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            queueText = queueEmptyOrZero ? " " : patientQueueText;
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Built only when experience is known (bit 0x800); for example, 12 years gives "12 yrs
            // of Exp".
            experienceText = String.format("%s yrs of Exp",
                    doctorPublicProfile != null ? doctorPublicProfile.getExperienceInYears() : experienceInYears);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: experience 12 and 40 ratings give "<capitalized gender> | 12 yrs of Exp"
            // and "(40)". With no experience the first becomes "<capitalized gender> | ", and with
            // no rating count the second becomes "(0)".
            Object ratingCount = ratingCountMissing ? "0" : numberOfRatings;
            expGenderText = String.format("%s | %s", capitalizedGender, experienceMissing ? "" : experienceText);
            numberOfRatingsText = String.format("(%s)", ratingCount);
        }

        // All model-derived views are written together, only for a model change or a full rebind;
        // a null consultClickListener clears any earlier handler on the consult layout.
        if ((dirtyFlags & 0x6L) != 0) {
                TextViewBindingAdapter.setText(this.cTalmelorDoctorAvailability, availabilityText);
                TextViewBindingAdapter.setText(this.cTalmelorDoctorCircle, viewModelDoctorCircleName);
                this.cTalmelorDoctorCircle.setTextColor(viewModelDoctorCircleTextColor);
                this.cTalmelorDoctorCircle.setVisibility(doctorCircleVisibility);
                this.cTalmelorDoctorConsultNowLayout.setOnClickListener(consultClickListener);
                TextViewBindingAdapter.setText(this.cTalmelorDoctorExpGender, expGenderText);
                this.cTalmelorDoctorExpGender.setVisibility(expGenderVisibility);
                TextViewBindingAdapter.setText(this.cTalmelorDoctorLanguages, viewModelLanguages);
                TextViewBindingAdapter.setText(this.cTalmelorDoctorName, viewModelDoctorName);
                TextViewBindingAdapter.setText(this.cTalmelorDoctorNumberOfRating, numberOfRatingsText);
                TextViewBindingAdapter.setText(this.cTalmelorDoctorQualification, viewModelDoctorQualificatons);
                TextViewBindingAdapter.setText(this.cTalmelorDoctorQueue, queueText);
                TextViewBindingAdapter.setText(this.cTalmelorDoctorSpecialities, viewModelDoctorSpecialities);
                TextViewBindingAdapter.setText(this.inQueueText, inQueueLabel);
                this.inQueueText.setVisibility(inQueueVisibility);
                // The availability color is shown as a plain color drawable inside the avatar
                // image.
                ImageViewBindingAdapter.setImageDrawable(this.availabilityAvatar, Converters.convertColorToDrawable(availabilityColor));
        }
        // Follows any of the three outside bits, so a drawable change alone updates just the
        // circle background through the project's Converters.bindDrawable.
        if ((dirtyFlags & 0x7L) != 0) {
                com.talmelor.base.core.binding.Converters.bindDrawable(this.circleBackground, viewModelBindableDrawableCircleBg);
        }
    }

    /**
     * Inflates item_virtual_doctor into the given parent using the default binding component.
     */
    public static ItemVirtualDoctorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and hands back this binding type for it.
     */
    public static ItemVirtualDoctorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemVirtualDoctorBinding)DataBindingUtil.<ItemVirtualDoctorBinding>inflate(inflater, com.talmelor.R.layout.item_virtual_doctor, root, attachToRoot, bindingComponent);
    }
    public static ItemVirtualDoctorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the root gets no layout params from a container, then binds
     * the result.
     */
    public static ItemVirtualDoctorBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.talmelor.R.layout.item_virtual_doctor, null, false), bindingComponent);
    }
    public static ItemVirtualDoctorBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemVirtualDoctorBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag expected for this layout; any other view fails with a
        // RuntimeException that names the tag it found.
        if (!"layout/item_virtual_doctor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVirtualDoctorBinding(bindingComponent, view);
    }
}
