/*
 * Assigns the given scheduler to a DetailsReferralActivity's mainScheduler field.
 */
package fr.melvania.presentation.referral.details;

import io.reactivex.Scheduler;

public final class DetailsReferralActivity_MembersInjector
{
	public static void injectMainScheduler(DetailsReferralActivity inst, Scheduler scheduler)
	{
		inst.mainScheduler = scheduler;
	}
}
