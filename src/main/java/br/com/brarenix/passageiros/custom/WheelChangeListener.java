/*
 * Callback that receives the position and text of the selected item.
 */
package br.com.brarenix.passageiros.custom;

public abstract class WheelChangeListener {
    public abstract void onSelected(int index, String item);
}
