/*
 * Shows a patient's medical history, driven by an injected DisplayHistoryViewModel that is also
 * handed to the data-binding layout. onCreate inflates the layout, binds views, styles the
 * allergies title, links the All/Active/Past radio buttons to the view model's timeline and
 * registers the activity with the view model. Each bindViewModel call hides the touch-blocking
 * scrim and rebinds the view model; the first call also fills the patient spinner. A spinner
 * selection shows the scrim and passes the position to the view model. The three "more" buttons
 * publish an edit event on the local bus, or offer a dialog that publishes an edit-profile event
 * when getSelf() has no patient profile.
 */
package com.talmelor.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.R;
import com.talmelor.base.core.viewmodel.AbstractActivityViewModel;
import com.talmelor.core.event.EditMedicalHistoryEvent;
import com.talmelor.core.event.EditProfileEvent;
import com.talmelor.core.event.helper.MedicalHistoryActionPOJO;
import com.talmelor.core.viewmodel.DisplayHistoryViewModel;
import com.talmelor.core.viewmodel.helper.SimpleData;
import com.talmelor.databinding.ActivityMedicalHistoryBinding;
import com.talmelor.event.Event;
import com.talmelor.model.HistoryType;

import java.util.ArrayList;

import javax.inject.Inject;
import com.talmelor.core.viewmodel.DisplayHistoryViewModel$TimeLine;

/**
 * The activity is also the checked-change listener of the three radio buttons, so each button's
 * typeface follows its checked state.
 */
public class MedicalHistoryActivity extends BasePatientActivity implements CompoundButton.OnCheckedChangeListener{

    /**
     * Filled through getApplicationComponent().inject(this); onCreate, the click handlers and
     * bindViewModel all dereference it without a null check.
     */
    @Inject
    DisplayHistoryViewModel displayHistoryViewModel;
    private final String simpleClassName = this.getClass().getSimpleName();
    /**
     * The application context, used for the plain ArrayAdapter and for colour lookup rather than
     * the activity itself.
     */
    private Context context;
    private ActivityMedicalHistoryBinding binding;
    // true until the spinner has been set up by the first bindViewModel() call
    boolean didOnCreateGetCalledFirstTime = true;
    /**
     * These view fields are assigned by ButterKnife.bind in onCreate and stay null before that.
     */
    @Bind(R.id.spinner)
    Spinner spinner;
    @Bind(R.id.allergies_title_TextView)
    TextView allergiesTitleTextView;
    @Bind(R.id.scrim_layout)
    FrameLayout scrimLayout;

    @Bind(R.id.radio_group)
    RadioGroup radioGroup;

    @Bind(R.id.all_radio_button)
    RadioButton allRadioButton;
    @Bind(R.id.active_radio_button)
    RadioButton activeRadioButton;
    @Bind(R.id.past_radio_button)
    RadioButton pastRadioButton;

    @Override
    public boolean requiresLogin() {
        return true;
    }

    @Override
    protected void initializeModuleComponent() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void registerFragmentLaunchers() {

    }

    @Override
    protected AbstractActivityViewModel getViewModel() {
        return displayHistoryViewModel;
    }

    @Override
    protected void fragmentLaunchEventListener(Event event) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set here and the returned binding is kept for bindViewModel.
        // ButterKnife.bind must come after it, because the views have to exist before they can be
        // found.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_medical_history);
        context=this.getApplicationContext();
        ButterKnife.bind(this);

        // text is 31 characters long and "Allergies" is 9. The grey span and the 0.88 size span
        // cover indices 9 to 31, which is the parenthetical with its leading space, while the
        // black span starts at index 0.
        String text = "Allergies" + " (Medical and General)";
        SpannableString ss = new SpannableString(text);
        ForegroundColorSpan f1 = new ForegroundColorSpan(Color.rgb(0,0,0)); // span to override the default text color
        ss.setSpan(f1, 0, "Allergies".length()-1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ForegroundColorSpan f2 = new ForegroundColorSpan(Color.rgb(102,102,102)); // span to override the default text color
        ss.setSpan(f2, "Allergies".length(), text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new RelativeSizeSpan(0.88f), "Allergies".length(), text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        allergiesTitleTextView.setText(ss);

        // Each change of the checked button sets the view model's timeline through
        // setTimeLineFromRadio.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> setTimeLineFromRadio(this, checkedId));
        allRadioButton.setOnCheckedChangeListener(this);
        activeRadioButton.setOnCheckedChangeListener(this);
        pastRadioButton.setOnCheckedChangeListener(this);

        // The initial check is deferred to the group's first layout pass, and the listener removes
        // itself so it runs once. setChecked(true) fires both the group listener, which sets the
        // timeline to ALL, and onCheckedChanged, which makes the button bold.
        radioGroup.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public final void onGlobalLayout() {
                        radioGroup.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        allRadioButton.setChecked(true);
                    }
                });

        getSupportActionBar().setTitle("Medical History");
        displayHistoryViewModel.registerActivity(this);
    }

    @Override
    public String activityName() {
        return "view_medical_history";
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // RadioGroup unchecks the previous button when another is checked, so this runs once with
        // false and once with true, and only the checked button ends up bold.
        compoundButton.setTypeface(b ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnValue = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home finishes the screen only when the calling_activity extra equals
                // EditProfileActivity's canonical name. Otherwise it returns false and does
                // nothing, because the base class is not consulted for this id.
                if(EditProfileActivity.class.getCanonicalName().equals(getIntent().getStringExtra("calling_activity")))
                {
                    finish();
                    returnValue = true;
                }
                break;
            default:
                returnValue = super.onOptionsItemSelected(item);
        }
        return returnValue;
    }

    @OnClick(R.id.diseases_more_ImageButton)
    public void onDiseasesSpinnerClick(View view) {
        // Without a profile for getSelf() the user is offered the redirect dialog instead of the
        // editor.
        if(!isEditable())
        {
            showProfileRedirectionDialog();
        }
        else
        {
            // The event carries the history type and the view model's current patient profile;
            // whatever subscribes to the local publish bus acts on it.
            final MedicalHistoryActionPOJO pojoData=new MedicalHistoryActionPOJO(HistoryType.PERSONAL_HISTORY,
                    displayHistoryViewModel.getPatientProfile());

            getLocalPublishBus().onNext(new EditMedicalHistoryEvent(pojoData));
        }



    }

    @OnClick(R.id.allergies_more_ImageButton)
    public void onAllergiesSpinnerClick(View view) {
        // Same flow as the diseases button, with GENERAL_ALLERGIES as the history type.
        if(!isEditable())
        {
            showProfileRedirectionDialog();
        }
        else {
            final MedicalHistoryActionPOJO pojoData=new MedicalHistoryActionPOJO(HistoryType.GENERAL_ALLERGIES,
                    displayHistoryViewModel.getPatientProfile());

            getLocalPublishBus().onNext(new EditMedicalHistoryEvent(pojoData));
        }


    }

    @OnClick(R.id.habits_more_ImageButton)
    public void onHabitsSpinnerClick(View view) {
        // Same flow as the diseases button, with PERSONAL_HABIT as the history type.
        if(!isEditable())
        {
            showProfileRedirectionDialog();
        }
        else {
            final MedicalHistoryActionPOJO pojoData=new MedicalHistoryActionPOJO(HistoryType.PERSONAL_HABIT,
                    displayHistoryViewModel.getPatientProfile());

            getLocalPublishBus().onNext(new EditMedicalHistoryEvent(pojoData));
        }

    }

    public boolean isEditable()
    {
        // Depends only on whether getSelf() has a patient profile, not on which patient the
        // spinner has selected.
        return getPatientApplication().getSelf().getPatientProfile()!=null;
    }

    public void showProfileRedirectionDialog() {
        // Positive publishes an edit-profile event through onProfileRedirectConfirmed, and
        // negative only dismisses. The builder is shown at once and not kept.
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                .title(R.string.i_am_not_so_clever_title)
                .content(R.string.i_am_not_so_clever_content)
                .positiveText(R.string.i_am_not_so_clever_positive_text)
                .negativeText(R.string.i_am_not_so_clever_negative_text)
                .onPositive((dialog, which) -> onProfileRedirectConfirmed(this))
                .onNegative((dialog, which) -> dismissDialog(dialog));
        builder.show();
    }

    public void redirectToPatientProfile() {
        // Only publishes the event; this activity stays open.
        final EditProfileEvent event = new EditProfileEvent();
        getLocalPublishBus().onNext(event);
    }

    public void bindViewModel() {
        // Hides the scrim on every call, which ends the touch block started by a spinner
        // selection.
        enableTouch(true);
        // Spinner setup runs only on the first call; the flag is cleared before the selection
        // listener is attached.
        if(didOnCreateGetCalledFirstTime) {
            didOnCreateGetCalledFirstTime = false;
            // API 21 and above uses the custom SimpleData adapter, and older versions use a plain
            // adapter of patient names. Both lists must index patients the same way as
            // getSelectedPatientPosition.
            if (Build.VERSION.SDK_INT > 20) {
                MedicalHistoryActivity.SpinnerAdapter adapter = new MedicalHistoryActivity.SpinnerAdapter(this,this, R.layout.spinner_item_medical_profile, displayHistoryViewModel.getPatientSimpleList());
                spinner.setAdapter(adapter);
            }
            else {
                ArrayAdapter<String> adapter = new ArrayAdapter<>(context,
                        R.layout.spinner_item_medical, displayHistoryViewModel.getPatientNamesList().toArray(new String[displayHistoryViewModel.getPatientNamesList().size()]));
                adapter.setDropDownViewResource(R.layout.spinner_item_medical);
                spinner.setAdapter(adapter);
            }
            spinner.setSelection(displayHistoryViewModel.getSelectedPatientPosition());
            spinner.getBackground().setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_ATOP);

            // After the first layout the drop-down is made as wide as the spinner's parent. The
            // cast requires that parent to be a LinearLayout, or it throws ClassCastException.
            spinner.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public final void onGlobalLayout() {
                            spinner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            spinner.setDropDownWidth(((LinearLayout) spinner.getParent()).getWidth());
                        }
                    });

            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public final void onItemSelected(AdapterView<?> av, View v, int position, long id) {
                    // The flag is already false once setup has run, so every selection reported
                    // here shows the scrim and hands the position to the view model. The screen
                    // stays blocked until bindViewModel runs again.
                    if (!didOnCreateGetCalledFirstTime) {
                        enableTouch(false);
                        displayHistoryViewModel.setSelectedPatientPosition(position);
                    }
                }

                @Override
                public final void onNothingSelected(AdapterView<?> av) {
                }
            });
        }
        // Set on every call so the layout's bound expressions re-read the view model.
        binding.setViewModel(displayHistoryViewModel);
    }

    /**
     * Hides or shows the scrim layout that blocks touches on the screen.
     * @param shouldEnable true to hide the scrim, false to show it
     */
    public void enableTouch(boolean shouldEnable)
    {
        if(shouldEnable){
            scrimLayout.setVisibility(View.GONE);
        }
        else{
            scrimLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Serves the view model's SimpleData list by reference. getView renders the closed spinner in
     * grey, and getDropDownView renders list rows in the layout's own colour; both hide the image.
     */
    public class SpinnerAdapter extends BaseAdapter{
        private ArrayList<SimpleData> items;
        private Context context;
        private final String tag = this.getClass().getSimpleName();

        public SpinnerAdapter(MedicalHistoryActivity activity, Context context, int resource, ArrayList<SimpleData> objects) {
            this.context = context;
            this.items = objects;
        }

        public View getView(final int position, View view, ViewGroup parent) {
            ViewHolder holder;
            // The holder is created and stored as the tag only when a row is inflated. Recycled
            // rows keep their holder and styling, so only the text is set per position.
            if (view == null) {
                holder = new ViewHolder();
                LayoutInflater inflater = LayoutInflater.from(context);
                view = inflater.inflate(R.layout.spinner_item_medical_profile, parent, false);
                holder.bind(view);
                holder.image.setVisibility(View.GONE);
                holder.text.setTextColor(Color.rgb(102,102,102));
                view.setTag(holder);
            }

            holder = (ViewHolder) view.getTag();

            // The position must be inside the list, or items.get throws IndexOutOfBoundsException.
            SimpleData simpleData = items.get(position);
            holder.text.setText(simpleData.getText());
            return view;
        }

        public int getCount() {
            return  items.size();
        }

        public long getItemId(int position) {
            // Ids are positions, so they identify a patient only while the list order does not
            // change.
            return position;
        }

        public View getDropDownView (final int position, View view, ViewGroup parent){

            ViewHolder holder;
            if (view == null) {
                holder = new ViewHolder();
                LayoutInflater inflater = LayoutInflater.from(context);
                view = inflater.inflate(R.layout.spinner_item_medical_profile, parent, false);
                holder.bind(view);
                holder.image.setVisibility(View.GONE);
                view.setTag(holder);
            }

            holder = (ViewHolder) view.getTag();


            SimpleData simpleData = items.get(position);
            holder.text.setText(simpleData.getText());
            return view;
        }

        @Override
        public SimpleData getItem(int position) {
            return items.get(position);
        }
    }

    /**
     * bind goes through ButterKnife, which fills text and image from the row view, so bind must
     * run before either field is used.
     */
    public static class ViewHolder
    {
        @Bind(R.id.text)
        TextView text;
        @Bind(R.id.image)
        ImageView image;

        public void bind(View view){
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Any other id, such as -1 after the group is cleared, leaves the timeline unchanged.
     */
    public static void setTimeLineFromRadio(MedicalHistoryActivity activity, int checkedId) {

        switch (checkedId) {
            case R.id.all_radio_button:
                activity.displayHistoryViewModel.setSelectedTimeLine(DisplayHistoryViewModel$TimeLine.ALL);
                break;
            case R.id.active_radio_button:
                activity.displayHistoryViewModel.setSelectedTimeLine(DisplayHistoryViewModel$TimeLine.ACTIVE);
                break;
            case R.id.past_radio_button:
                activity.displayHistoryViewModel.setSelectedTimeLine(DisplayHistoryViewModel$TimeLine.PAST);
                break;
        }
    }

    /**
     * Static callbacks used by the dialog's positive and negative buttons.
     */
    public static void onProfileRedirectConfirmed(MedicalHistoryActivity activity) {
        activity.redirectToPatientProfile();
    }

    public static void dismissDialog(MaterialDialog materialDialog) {
        materialDialog.dismiss();
    }
}
