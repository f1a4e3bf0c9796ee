/*
 * Callback receiving a list of FeaturesBean items together with an int position.
 */
package com.obrorio.interfaces;

import com.obrorio.models.FeaturesBean;

import java.util.List;

public interface OnFeaturesSelectedListener {
    public void OnFeatureSet(List<FeaturesBean> list,int position);
}
