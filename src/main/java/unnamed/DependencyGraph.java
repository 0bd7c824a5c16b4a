package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pools;
import android.support.v4.util.SimpleArrayMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * <p>A DependencyGraph is a structure to establish a dependency between nodes. Each node is mapped
 * to the list of its direct dependencies. A topological sort can be performed which creates a sorted
 * list of nodes based on the dependencies.
 */
public final class DependencyGraph<T> {

	/**
	 * Contains a list of direct dependencies for all nodes. The map contains a map of the node to its direct
	 * dependency list.
	 */
	public final SimpleArrayMap<T, ArrayList<T>> graph;

	/**
	 * Used to store the sorted list of dependencies.
	 */
	private final ArrayList<T> sorted;

	/**
	 * Used to temporarily store the visited nodes while doing the DFS.
	 */
	private final HashSet<T> visited;

	/**
	 * Pool of direct dependencies list.
	 */
	public final Pools.Pool<ArrayList<T>> pool;

	/**
	 * Constructs a new, empty DependencyGraph.
	 */
	public DependencyGraph() {
		// Holds at most 10 released lists for reuse; releases beyond that are not kept.
		this.pool = new Pools.SimplePool<>(10);
		this.graph = new SimpleArrayMap<>();
		this.sorted = new ArrayList<>();
		this.visited = new HashSet<>();
	}

	/**
	 * Adds a node to the graph.
	 *
	 * @param item The node to be added
	 */
	public void addNode(@NonNull T item) {
		// Re-adding keeps an existing dependency list; a new node starts with null, meaning no
		// dependencies.
		if (!graph.containsKey(item)) {
			graph.put(item, null);
		}
	}

	/**
	 * Returns the direct dependency list of a node.
	 *
	 * @param item The node to retrieve dependencies for
	 * @return The directly dependent nodes
	 */
	@Nullable public List getDependencies(@NonNull T item) {
		// Returns the stored list itself, or null for a node without dependencies or not in the
		// graph.
		return graph.get(item);
	}

	/**
	 * Returns the sorted list of the nodes. The list is computed using a depth first search.
	 *
	 * @return The sorted nodes array
	 */
	public @NonNull ArrayList<T> getSortedList() {
		// The same list is reused and returned, so a later call overwrites a result the caller
		// still holds.
		sorted.clear();
		visited.clear();

		int size = graph.size();

		for (int i = 0; i < size; i++) {
			visit(graph.keyAt(i), sorted, visited);
		}

		return sorted;
	}

	/**
	 * Depth first search traversal.
	 *
	 * @param item    The node for the traversal
	 * @param sorted  list to store sorted list of nodes
	 * @param visited set to store visited nodes
	 */
	private void visit(T item, ArrayList<T> sorted, HashSet<T> visited) {
		// Already placed nodes are skipped; visited but unplaced means the node is on the current
		// path, hence a cycle.
		if (sorted.contains(item)) {
			return;
		}

		if (visited.contains(item)) {
			throw new RuntimeException("This graph contains cyclic dependencies");
		}

		visited.add(item);

		ArrayList<T> children = graph.get(item);
		// Children need not be keys of the graph; they are still visited and appear in the result.
		if (children != null) {
			int size = children.size();
			for (int i = 0; i < size; i++) {
				T edge = children.get(i);
				visit(edge, sorted, visited);
			}
		}

		visited.remove(item);
		// Dependencies are added before the node, e.g. A depending on B gives [B, A].
		sorted.add(item);
	}
}
