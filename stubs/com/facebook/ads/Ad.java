// Stand-in for the Audience Network ad SDK, which no registry here serves: called members only.
package com.facebook.ads;

public interface Ad {
}
