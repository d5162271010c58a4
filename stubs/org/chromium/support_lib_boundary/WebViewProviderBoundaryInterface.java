// Stand-in for the Chromium support-library WebView provider boundary interface.
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {
}
