// Stand-in for a DataTransport unit of work (obfuscated, not served): what a BatchProcessor hands to its
// controller.
package unnamed;

public class WorkItem {
}
