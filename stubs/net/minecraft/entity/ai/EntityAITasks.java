// Minecraft 1.7.10 stand-in: runs AI tasks.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

public class EntityAITasks
{
    private final List<Integer> priorities = new ArrayList<Integer>();
    private final List<EntityAIBase> tasks = new ArrayList<EntityAIBase>();
    private final List<EntityAIBase> running = new ArrayList<EntityAIBase>();

    public void func_75776_a(int priority, EntityAIBase task)
    {
        priorities.add(priority);
        tasks.add(task);
    }

    /**
     * Re-evaluates every task on each call, unlike Minecraft, which does so only every third tick.
     */
    public void func_75774_a()
    {
        for (int i = 0; i < tasks.size(); i++)
        {
            EntityAIBase task = tasks.get(i);
            if (running.contains(task))
            {
                if (!task.func_75253_b() || isBlocked(i))
                {
                    task.func_75251_c();
                    running.remove(task);
                }
            }
            else if (!isBlocked(i) && task.func_75250_a())
            {
                task.func_75249_e();
                running.add(task);
            }
        }

        for (EntityAIBase task : running)
        {
            task.func_75246_d();
        }
    }

    private boolean isBlocked(int index)
    {
        for (int i = 0; i < tasks.size(); i++)
        {
            if (priorities.get(i) < priorities.get(index) && running.contains(tasks.get(i)) &&
                (tasks.get(i).func_75247_h() & tasks.get(index).func_75247_h()) != 0)
            {
                return true;
            }
        }
        return false;
    }
}
