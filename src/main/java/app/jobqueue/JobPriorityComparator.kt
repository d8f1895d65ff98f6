/*
 * Orders jobs by descending priority, so a queue's head holds the largest priority value.
 */
package app.jobqueue

internal object JobPriorityComparator : Comparator<Job>
{
    override fun compare(job1 : Job, job2 : Job) = job2.priority - job1.priority
}
