package com.obrorio.models.my_car;

import com.obrorio.models.search_car.SearchcarRESULT;

/**
 * A car of the user's own list: the same item as a search result.
 */
public class CommonlistRESULT extends SearchcarRESULT {

}
