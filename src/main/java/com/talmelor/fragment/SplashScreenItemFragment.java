/*
 * One page of a splash screen. It shows an image and HTML-formatted text, both chosen by resource
 * ids stored in the fragment's arguments under "imageRes" and "stringRes". The views are bound
 * with ButterKnife after inflation and then filled from those ids.
 */
package com.talmelor.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talmelor.R;

public class SplashScreenItemFragment extends Fragment {

    @Bind(R.id.splash_screen_item_text)
    TextView textView;

    @Bind(R.id.splash_screen_item_image)
    ImageView imageView;

    View rootView;

    public SplashScreenItemFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The arguments bundle must be set before the view is created, and a missing key reads as
        // 0.
        int imageRes = getArguments().getInt("imageRes");
        int stringRes = getArguments().getInt("stringRes");

        // With no inflater, no view is returned, although the arguments have already been read.
        if (inflater == null) {
            return null;
        }

        rootView = inflater.inflate(2130968806, container, false);

        // Binding must come before the fields below are used, because they are null until then.
        ButterKnife.bind(this, rootView);

        imageView.setImageResource(imageRes);

        // fromHtml applies markup in the string resource, so a <b> tag shows as bold text.
        textView.setText(Html.fromHtml(getString(stringRes)));

        return rootView;
    }
}
