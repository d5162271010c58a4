// Stand-in for the Chromium support-library statics boundary interface.
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
}
