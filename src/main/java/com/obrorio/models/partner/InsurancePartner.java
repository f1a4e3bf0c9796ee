package com.obrorio.models.partner;

/**
 * Has exactly CarPartner's fields and adds nothing.
 */
public class InsurancePartner extends CarPartner {

}
