/*
 * Single-method callback interface that passes one int position to whatever implements it.
 */
package com.renritec.imfas_digital.Interface;

public interface ItemClickListener {
        void onItemClick(int position);
    }
