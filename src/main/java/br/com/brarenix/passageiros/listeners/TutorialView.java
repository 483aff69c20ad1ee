/*
 * Re-declares the sheet library's callback for the end of the expand animation, so an activity can
 * register itself with SheetLayout.
 */
package br.com.brarenix.passageiros.listeners;

public interface TutorialView extends com.github.fabtransitionactivity.SheetLayout.OnFabAnimationEndListener {
    void onFabAnimationEnd();
}
