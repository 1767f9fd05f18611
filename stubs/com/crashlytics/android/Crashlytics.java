// Plain stand-in for Crashlytics (the service is retired and no registry serves it): a kit that
// reports nothing.
package com.crashlytics.android;

public class Crashlytics {
}
