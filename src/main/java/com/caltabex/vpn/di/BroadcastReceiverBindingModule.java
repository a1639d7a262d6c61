/*
 * Dagger module whose only member is an abstract method returning
 * ServiceNotificationClickBroadcastReceiver.
 */
package com.caltabex.vpn.di;

import com.caltabex.vpn.utils.ServiceNotificationClickBroadcastReceiver;

import dagger.Module;

@Module
public abstract class BroadcastReceiverBindingModule{

    abstract ServiceNotificationClickBroadcastReceiver provideServiceNotificationClickBroadcastReceiver();

}
