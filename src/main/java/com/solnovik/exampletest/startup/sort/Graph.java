/*
 * A directed graph over nodes 0 to nodeCount-1, stored as adjacency lists, with a queue-based
 * topological sort. The sort counts in-degrees and queues every node with in-degree zero. Each
 * dequeued node then lowers its successors' in-degrees and queues those that reach zero.
 */
package com.solnovik.exampletest.startup.sort;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Vector;

/**
 * 作用：拓扑排序的关系图
 */
public class Graph {
    //节点个数
    private int nodeCount;
    //邻接表表示
    private List<Integer>[] adjacencyLists;

    //构造函数
    @SuppressWarnings("unchecked")
    public Graph(int nodeCount) {
        this.nodeCount = nodeCount;
        adjacencyLists = new ArrayList[this.nodeCount];
        for (int i = 0; i < this.nodeCount; i++) {
            adjacencyLists[i] = new ArrayList<>();
        }
    }

    //根据邻接表添加边
    public void addEdge(int from, int to) {
        // Both indices must lie in 0 to nodeCount-1, or an array access throws. Duplicate edges
        // are kept and each one adds to the target's in-degree.
        adjacencyLists[from].add(to);
    }

    public Vector<Integer> topologicalSort() {
        //入度数列
        int[] inDegree = new int[nodeCount];
        //计算入度
        int count = 0;
        for (int i = 0; i < nodeCount; i++) {
            for (Integer node : adjacencyLists[i]) {
                inDegree[node]++;
            }
        }
        //入度为零的顶点入列
        Queue<Integer> queue = new LinkedList<>();
        for (int i = 0; i < nodeCount; i++) {
            if (inDegree[i] == 0) queue.add(i);
        }
        Vector<Integer> result = new Vector<>();
        //拓扑排序
        while (!queue.isEmpty()) {
            int value = queue.poll();
            result.add(value);
            //该顶点的指向的临结点的入度减一，为零则入列
            for (int integer : adjacencyLists[value]) {
                if (--inDegree[integer] == 0) queue.add(integer);
            }
            count++;
        }
        // Nodes on a cycle never reach in-degree zero, so fewer than nodeCount are emitted; for
        // example, two nodes with edges 0->1 and 1->0 leave count at 0.
        if (count != nodeCount)
            //环
            throw new IllegalStateException("Exists a cycle in the graph");
        return result;
    }

}
