/*
 * Single-method callback interface that hands one int position to its implementer for removal
 * handling.
 */
package com.renritec.imfas_digital.Interface;

public interface ItemRemoveListener {
        void itemToRemove(int position);
    }
