// Stand-in for WorkManager's WorkSpec: a unit of work by its id.
package app.work;

public class WorkRecord {
  public final String id;

  public WorkRecord(String id) {
    this.id = id;
  }
}
