/*
 * Builds a FacebookLinkingViewHolder straight from a caller-supplied ViewGroup and Scheduler, with
 * no providers and no null check.
 */
package fr.melvania.presentation.user.login.facebooklink;

import android.view.ViewGroup;

import io.reactivex.Scheduler;

public final class FacebookLinkingViewHolder_Factory {
  public static FacebookLinkingViewHolder newFacebookLinkingViewHolder(ViewGroup group, Scheduler scheduler) {  
    return new FacebookLinkingViewHolder(group, scheduler);
  }
}
