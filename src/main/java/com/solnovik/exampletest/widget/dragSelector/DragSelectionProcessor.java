package com.solnovik.exampletest.widget.dragSelector;

import java.util.HashSet;

/**
 * Applies a drag selection (DragSelectTouchListener) to a list through its selection handler. In ToggleAndUndo mode
 * each item the drag covers is toggled from the state it had when the drag began, and leaving it again restores
 * that state.
 */
public class DragSelectionProcessor implements DragSelectTouchListener.OnDragSelectListener {

    public enum Mode {
        ToggleAndUndo
    }

    public interface ISelectionHandler {
        HashSet<Integer> getSelection();

        boolean isSelected(int index);

        void updateSelection(int start, int end, boolean isSelected, boolean calledFromOnStart);
    }

    private final ISelectionHandler selectionHandler;
    private Mode mode = Mode.ToggleAndUndo;
    private HashSet<Integer> original = new HashSet<>();

    public DragSelectionProcessor(ISelectionHandler selectionHandler) {
        this.selectionHandler = selectionHandler;
    }

    public DragSelectionProcessor withMode(Mode mode) {
        this.mode = mode;
        return this;
    }

    @Override
    public void onSelectionStarted(int start) {
        original = new HashSet<>(selectionHandler.getSelection());
        selectionHandler.updateSelection(start, start, !original.contains(start), true);
    }

    @Override
    public void onSelectionFinished(int end) {
        original = new HashSet<>();
    }

    @Override
    public void onSelectChange(int start, int end, boolean isSelected) {
        for (int i = start; i <= end; i++) {
            selectionHandler.updateSelection(i, i, isSelected != original.contains(i), false);
        }
    }
}
