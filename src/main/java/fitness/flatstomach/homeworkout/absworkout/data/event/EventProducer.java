/*
 * Declares an empty final class with no fields or methods.
 */
package fitness.flatstomach.homeworkout.absworkout.data.event;

public final class EventProducer {

}
