// Stand-in for Icepick (not served by any registry here): a custom way to put a value into a
// Bundle and read it back.
package icepick;

import android.os.Bundle;

public interface Bundler<T> {
    void put(String key, T value, Bundle bundle);

    T get(String key, Bundle bundle);
}
