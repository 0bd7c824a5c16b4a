// Stand-in for Google Play services' gcm PeriodicTask, not served here: a task that GcmNetworkManager runs once a period (in seconds) through its GcmTaskService.
package com.google.android.gms.gcm;

/**
 * Unlike the real builder, build() here checks nothing, so a task missing its service, tag or
 * period is accepted; a zero period then makes GcmNetworkManager restart the service with no
 * delay.
 */
public class PeriodicTask {

    public static final int NETWORK_STATE_CONNECTED = 0;

    final Class<? extends GcmTaskService> service;
    final String tag;
    final long period;
    final boolean persisted;
    final int requiredNetwork;
    final boolean updateCurrent;

    private PeriodicTask(Builder builder) {
        service = builder.service;
        tag = builder.tag;
        period = builder.period;
        persisted = builder.persisted;
        requiredNetwork = builder.requiredNetwork;
        updateCurrent = builder.updateCurrent;
    }

    public static class Builder {
        private Class<? extends GcmTaskService> service;
        private String tag;
        private long period;
        private boolean persisted;
        private int requiredNetwork = NETWORK_STATE_CONNECTED;
        private boolean updateCurrent;

        public Builder setService(Class<? extends GcmTaskService> service) {
            this.service = service;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setPeriod(long seconds) {
            this.period = seconds;
            return this;
        }

        public Builder setPersisted(boolean persisted) {
            this.persisted = persisted;
            return this;
        }

        public Builder setRequiredNetwork(int requiredNetwork) {
            this.requiredNetwork = requiredNetwork;
            return this;
        }

        public Builder setUpdateCurrent(boolean updateCurrent) {
            this.updateCurrent = updateCurrent;
            return this;
        }

        public PeriodicTask build() {
            return new PeriodicTask(this);
        }
    }
}
