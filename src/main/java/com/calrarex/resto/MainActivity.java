/*
 * Declares the app's activity, taking all behavior unchanged from Capacitor's BridgeActivity.
 */
package com.calrarex.resto;

import com.getcapacitor.BridgeActivity;

/**
 * The empty body overrides nothing, so BridgeActivity's lifecycle runs as inherited.
 */
public class MainActivity extends BridgeActivity {}
