// Stand-in for Meta's Audience Network SDK (an ad service, not rebuilt here): an ad that a listener hears about.
package com.facebook.ads;

public interface Ad {
}
