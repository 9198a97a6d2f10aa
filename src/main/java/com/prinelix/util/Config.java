package com.prinelix.util;

/**
 * Values of the "from" extra that tell a menu screen who opened it; 0 means no extra.
 */
public class Config {
    public static final int FROM_DEFALT_CATEGORY = 1;
    public static final int FROM_PRE = 2;
}
