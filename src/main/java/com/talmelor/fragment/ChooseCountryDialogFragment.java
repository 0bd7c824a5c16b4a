/*
 * Full-screen dialog where the user picks a country by typing into an autocomplete field filled
 * with every ISO country's display name. A name-to-code map built in onCreateView backs the
 * suggestions, the text pre-filled from the COUNTRY_CODE_KEY argument, and the code sent to
 * ChooseCountryViewModel. Picking a suggestion hides the keyboard, sets proceed to true and stores
 * the code. Editing the text to anything but an exact country name sets proceed to false.
 */
package com.talmelor.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.talmelor.R;
import com.talmelor.activity.BasePatientActivity;
import com.talmelor.core.viewmodel.ChooseCountryViewModel;
import com.talmelor.databinding.DialogfragmentChooseCountryBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

public class ChooseCountryDialogFragment extends BasePatientDialogFragment<BasePatientActivity> {
    public static String COUNTRY_CODE_KEY = "country_code_key";
    @Inject
    ChooseCountryViewModel viewModel;
    DialogfragmentChooseCountryBinding binding;
    /**
     * Maps display name to two-letter ISO code; null until onCreateView fills it.
     */
    HashMap<String, String> countryCodes;
    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void registerFragmentWithViewModel() {
        viewModel.registerFragment(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart, since the dialog and its window exist by then.
        getDialog().getWindow().setWindowAnimations(R.style.DialogAnimation);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the dialog is created, so it opens full screen without an action bar;
        // super.onCreate has already posted FragmentSeen.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialogfragment_choose_country, container, false);
        binding.setViewModel(viewModel);

        String[] isoCountries = Locale.getISOCountries();
        countryCodes =  new HashMap<String,String>(isoCountries.length);
        for (int i = 0; i < isoCountries.length; i++) {
            final Locale locale = new Locale("", isoCountries[i]);
            // Keyed by the display name in the default locale, e.g. "FR" becomes "France" under an
            // English locale. If two codes gave the same name, the later one would replace the
            // earlier.
            countryCodes.put(locale.getDisplayCountry(), isoCountries[i]);
        }
        // Suggestions follow HashMap iteration order, not alphabetical order.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActualActivity(),
                android.R.layout.simple_list_item_1, new ArrayList<>(countryCodes.keySet()));
        binding.countryAutocomplete.setAdapter(adapter);
        binding.countryAutocomplete.setOnItemClickListener((parent, view, position, id) -> onCountrySelected(this, parent, position));
        binding.countryAutocomplete.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override public final void afterTextChanged(Editable s) {
                // Empty text opens the full list. Text that exactly matches a name leaves proceed
                // as it was; any other text clears it.
                if(s.toString().isEmpty()){
                    binding.countryAutocomplete.showDropDown();
                }else if(!countryCodes.keySet().contains(s.toString())){
                    viewModel.setProceed(false);
                }
            }
        });
        if(getArguments()!=null&&getArguments().getString(COUNTRY_CODE_KEY,null)!=null){
            final String countryCode = getArguments().getString(COUNTRY_CODE_KEY,null);
            viewModel.initialCountryCode =countryCode;
            // Example: "de" is upper-cased to "DE" and shown as its display name. An unknown code
            // yields "", which the watcher above answers by opening the list.
            binding.countryAutocomplete.setText(findCountryName(countryCode.toUpperCase(Locale.ROOT)));
        }
        return binding.getRoot();
    }

    /**
     * Linear scan over the map's values. Returns "" when no name maps to the code or the map is
     * not built yet.
     */
    private String findCountryName(String code){
        if(countryCodes!=null){
            for(String s : countryCodes.keySet()){
                if(countryCodes.get(s).equals(code)){
                    return s;
                }
            }
        }
        return "";
    }

    public void hideKeyboard(){
        InputMethodManager imm = (InputMethodManager)getActivity().getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
    }

    public static void onCountrySelected(ChooseCountryDialogFragment fragment, AdapterView adapterView, int pos){
        fragment.hideKeyboard();
        fragment.viewModel.setProceed(true);
        // getItemAtPosition gives the chosen display name, which the map turns back into its code.
        fragment.viewModel.setCountryCode(fragment.countryCodes.get(adapterView.getItemAtPosition(pos)));
    }
}
