// Stand-in for the shrunk ProfileInstaller diagnostics callback interface.
package k0;

import java.io.Serializable;

public interface c {
    void d(int result, Serializable data);

    void q();
}
