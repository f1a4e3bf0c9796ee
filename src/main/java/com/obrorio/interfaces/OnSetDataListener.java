/*
 * Callback that delivers a city result list with a position, or an error string.
 */
package com.obrorio.interfaces;

import com.obrorio.models.city.CitylistRESULT;

import java.util.List;

public interface OnSetDataListener {
    void setData(List<CitylistRESULT> list,int position);
    void onError(String error);
}
