/*
 * Factory callback that returns a Fragment each time it is called.
 */
package com.briritia.taxiclient.utils.views.view_pager;

import androidx.fragment.app.Fragment;

public interface FragmentCreator {
    Fragment createFragment();
}
