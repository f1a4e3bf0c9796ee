package com.obrorio.adapters;

/**
 * Named by FinanceFragment, which imports it and declares a field of this type but never creates
 * one: the carousel pages are made by AdsViewPagerAdapter. No caller uses a member of it.
 */
public class AdsAdapter {
}
