package x1;

import transport.scheduling.TaskScheduler;

/** Stand-in for the transport runtime: holds its clocks, scheduler, uploader and work initializer. */
public final class p {
    public final U2.e_2 clock;
    public final g2.e_2 uptimeClock;
    public final TaskScheduler scheduler;
    public final D1.m_2 uploader;
    public final D1.p initializer;

    public p(U2.e_2 clock, g2.e_2 uptimeClock, TaskScheduler scheduler, D1.m_2 uploader, D1.p initializer) {
        this.clock = clock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
    }
}
