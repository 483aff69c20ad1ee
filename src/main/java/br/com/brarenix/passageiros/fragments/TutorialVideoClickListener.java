/*
 * Butter Knife click listener that forwards each accepted click to the fragment's tutorialVideo
 * method; its DebouncingOnClickListener base drops clicks that arrive before it re-enables, so a
 * quick double tap reaches doClick once.
 */
package br.com.brarenix.passageiros.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TutorialVideoClickListener extends DebouncingOnClickListener {
    final TutorialPageFragment$$ViewBinder binder;
    final TutorialPageFragment fragment;

    TutorialVideoClickListener(TutorialPageFragment$$ViewBinder binder, TutorialPageFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.tutorialVideo();
    }
}
