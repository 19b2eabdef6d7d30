package com.weltatia.hbike.android.ui.activity;

/**
 * The capture screen ReportFaultFragment hands to its IntentIntegrator: the same scanner, torch
 * and layout as ScanActivity (its binding applies through the superclass).
 */
public class ScanFaultActivity extends ScanActivity {
}
