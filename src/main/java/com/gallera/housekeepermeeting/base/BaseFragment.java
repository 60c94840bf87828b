package com.gallera.housekeepermeeting.base;

import androidx.fragment.app.Fragment;

/**
 * The plain base of the meeting module's fragments that build their own views (the hot house
 * tabs); they add their lazy loading on top of it.
 */
public abstract class BaseFragment extends Fragment {
}
