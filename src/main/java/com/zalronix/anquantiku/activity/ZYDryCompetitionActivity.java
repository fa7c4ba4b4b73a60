package com.zalronix.anquantiku.activity;

/** A page this app only opens: the plain screen. */
public class ZYDryCompetitionActivity extends PlainActivity {
}
