/*
 * Creates the scheduler's queue with an initial capacity of five and the highest priority value at
 * its head.
 */
package app.jobqueue

import java.util.PriorityQueue

internal object PriorityQueueFactory : () -> PriorityQueue<Job>
{
    override fun invoke() = PriorityQueue<Job>(5, JobPriorityComparator)
}
