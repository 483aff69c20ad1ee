/*
 * Tutorial page that picks one of three layouts from its position argument and offers an optional
 * video button.
 */
package br.com.brarenix.passageiros.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.brarenix.executiva.R;
import br.com.brarenix.passageiros.utils.ViewUtils;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

public class TutorialPageFragment extends Fragment {
    private int position = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Position 1 picks the second layout and 2 the third; a missing argument, 0 or any other
        // value such as 5 falls back to the first.
        if (getArguments() != null && getArguments().containsKey("position")) {
            position = getArguments().getInt("position");
        }
        int layout = R.layout.tutorial_first_page;
        if (position == 1) {
            layout = R.layout.tutorial_second_page;
        } else if (position == 2) {
            layout = R.layout.tutorial_third_page;
        }
        View view = inflater.inflate(layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Marked optional because not every tutorial layout has tutorial_video. A click opens a fixed
     * video id through ViewUtils.
     */
    @Optional
    @OnClick(R.id.tutorial_video)
    void tutorialVideo() {
        ViewUtils.openYoutubeVideo(getContext(), "yPGJinfbWHM");
    }
}
