// Stand-in for the Google AdMob SDK's ad request: an empty request object.
package com.google.ads;

public class AdRequest {
}
