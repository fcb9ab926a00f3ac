/*
 * Holds a string key paired with a value of any type, and builds bigger arrays of these pairs by
 * copying and appending, so the array passed in is not modified.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.dialog.base;

import java.util.Arrays;

public class DialogCallParam<V> {
    private String key;
    private V value;

    /**
     * Copies into an array one slot longer and puts the item in the new last slot.
     */
    public static DialogCallParam[] addCallParam(DialogCallParam[] list, DialogCallParam item) {
        DialogCallParam[] listTemp = Arrays.copyOf(list, list.length + 1);
        listTemp[listTemp.length - 1] = item;

        return listTemp;
    }

    /**
     * Appends each item in order through the single-item overload; with no items it returns the
     * same array that was passed in.
     */
    public static DialogCallParam[] addCallParam(DialogCallParam[] list, DialogCallParam... addList) {
        DialogCallParam[] listTemp = list;

        for (DialogCallParam item: addList) {
            listTemp = addCallParam(listTemp, item);
        }

        return listTemp;
    }

    public DialogCallParam(String key, V value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() { return key; }
    public V getValue() { return value; }
}
